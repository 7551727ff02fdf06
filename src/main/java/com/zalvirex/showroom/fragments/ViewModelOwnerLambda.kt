/*
 * Returns, on each call, the fragment it was built with.
 */
package com.zalvirex.showroom.fragments

import androidx.fragment.app.Fragment

class ViewModelOwnerLambda(
    private val fragment: Fragment
) : () -> Any {
    override fun invoke(): Any {
        return fragment
    }
}
