/*
 * Returns the same fragment given at construction on every call.
 */
package com.zalvirex.showroom.fragments

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(
    private val owner: Fragment
):()->Fragment {
    override fun invoke(): Fragment {
        return owner
    }    
}
