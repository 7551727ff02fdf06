/*
 * Forwards a sale URL and list position to the view model's early-birds request, with the
 * fragment's dark-mode flag.
 */
package com.zalvirex.showroom.fragments

internal class HomeFragmentAdapter3(private val receiver: HomeFragment) : (String, Int) -> Unit {
    override fun invoke(
        saleUrl: String,
        position: Int,
    ) {
        receiver.run {
            homeFragmentViewModel.getEarlyBirds(position, saleUrl, isDarkModeEnabled)
        }
    }
}
