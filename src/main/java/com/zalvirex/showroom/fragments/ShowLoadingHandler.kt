/*
 * Shows the progress bar when n is positive and hides it for zero or less; a null binding makes !!
 * throw.
 */
package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.extensions.setVisibleOrGone

// Function reference to DeliveryFragment.showLoading
internal class ShowLoadingHandler(private val fragment: DeliveryFragment) : Function1<Int, Unit> {
    override fun invoke(n: Int) {
        fragment.binding!!.progressBar.setVisibleOrGone(n > 0)
    }
}
