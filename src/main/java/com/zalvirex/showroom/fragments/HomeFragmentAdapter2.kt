package com.zalvirex.showroom.fragments

/**
 * Loads a CMS page for the tab and product id, passing the current dark-mode flag.
 */
internal class HomeFragmentAdapter2(private val receiver: HomeFragment) : (Int, Int) -> Unit {
    override fun invoke(
        quenteensTabId: Int,
        productId: Int,
    ) {
        receiver.run {
            homeFragmentViewModel.getCmsPage(quenteensTabId, productId, isDarkModeEnabled)
        }
    }
}
