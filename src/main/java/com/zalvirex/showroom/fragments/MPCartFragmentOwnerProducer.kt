/*
 * Returns the fragment it was built with on every invocation.
 */
package com.zalvirex.showroom.fragments

import androidx.fragment.app.Fragment

class MPCartFragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
