/*
 * Disables pull-to-refresh while content is scrolling and re-enables it when scrolling stops.
 */
package com.zalvirex.showroom.fragments

internal class HomeFragmentAdapter7(private val receiver: HomeFragment) : (Boolean) -> Unit {
    override fun invoke(isScrolling: Boolean) = receiver.run {
        binding?.swipeRefreshLayout?.isEnabled = isScrolling.not()
    }
}
