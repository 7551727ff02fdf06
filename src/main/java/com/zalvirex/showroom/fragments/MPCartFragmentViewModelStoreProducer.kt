/*
 * Returns the view model store of the lazily resolved owner; the first call forces that owner to
 * resolve.
 */
package com.zalvirex.showroom.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MPCartFragmentViewModelStoreProducer(
    private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
