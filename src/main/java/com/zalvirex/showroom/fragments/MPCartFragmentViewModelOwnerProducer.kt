/*
 * Adapts a fragment producer into a ViewModelStoreOwner producer by calling it on each invocation.
 */
package com.zalvirex.showroom.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class MPCartFragmentViewModelOwnerProducer(private val ownerProducer: () -> Fragment) :
    () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
