/*
 * Passes each loading-state value straight to the fragment's showLoading.
 */
package com.zalvirex.showroom.fragments

internal class HomeFragmentOnViewCreated1_1(private val receiver: HomeFragment) : (Int) -> Unit {
    override fun invoke(loadingState: Int) {
        receiver.showLoading(loadingState)
    }
}
