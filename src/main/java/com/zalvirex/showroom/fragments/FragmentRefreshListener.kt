/*
 * Sends a swipe-to-refresh to the fragment chosen by the type given at construction: 0 and 1
 * refresh a HomeFragment, and any other value resets a ProductsFragment's paging flag and reloads
 * it.
 */
package com.zalvirex.showroom.fragments

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class FragmentRefreshListener(private val fragment: BaseFragment, private val type:Int) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        // The type must match the fragment's class, because a mismatch throws ClassCastException
        // only when the refresh fires.
        when (type) {
            0 -> (fragment as HomeFragment).refreshContent()
            1 -> (fragment as HomeFragment).refreshContent()
            else -> {
                val productsFragment = fragment as ProductsFragment
                productsFragment.isLastPage = false
                productsFragment.loadProducts(true)
            }
        }
    }
}
