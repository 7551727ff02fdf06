package com.zalvirex.showroom.fragments

import android.content.Context
import com.zalvirex.showroom.tracking.GAWrapper
import com.zalvirex.showroom.viewmodels.HomeUiState

/**
 * Deferred task: mode 0 scrolls the home grid, mode 1 selects a favorites tab,
 * any other mode hands the context to [GAWrapper].
 */
class FragmentTaskRunnable(private val mode: Int, private val first: Any?, private val second: Any?) : Runnable {
    override fun run() {
        // Argument order differs by mode: (fragment, state) for 0, (tab, fragment) for 1,
        // (context, wrapper) otherwise. Mismatched types throw ClassCastException.
        when (mode) {
            0 -> {
                val fragment = first as HomeFragment
                val uiState = second as HomeUiState
                // Does nothing if the binding is null.
                fragment.binding?.tabs?.scrollToPosition(uiState.scrollPosition())
            }
            1 -> {
                val tab = first as String
                val fragment = second as MyFavoritesFragment
                // Any tab name other than "products" or "sales" leaves the pager unchanged.
                when (tab) {
                    "products" -> fragment.binding?.viewPager?.setCurrentItem(0)
                    "sales" -> fragment.binding?.viewPager?.setCurrentItem(1)
                }
            }
            else -> {
                val context = first as Context
                val ga = second as GAWrapper
                ga.start(context)
            }
        }
    }
}
