/*
 * A transaction filter that writes, as a boolean extra, whether a search button should show: kind
 * 0 writes false and any other kind writes true.
 */
package com.zalvirex.showroom.fragments

import com.cybevel.vortex.exposed.VXFilter
import com.cybevel.vortex.exposed.VXTransaction

class SearchButtonFilter(
    @JvmField val kind: Int,
) : VXFilter {
    override suspend fun execute(transaction: VXTransaction) {
        when (kind) {
            0 -> {
                transaction.addBooleanExtra("com.zalvirex.showroom.EXTRA_SHOW_SEARCH_BUTTON", false)
            }

            else -> {
                transaction.addBooleanExtra("com.zalvirex.showroom.EXTRA_SHOW_SEARCH_BUTTON", true)
            }
        }
    }

    /**
     * Holds one shared instance for each value, so callers need not build filters by kind.
     */
    companion object {
        @JvmField
        val HIDE_SEARCH_BUTTON = SearchButtonFilter(0)

        @JvmField
        val SHOW_SEARCH_BUTTON = SearchButtonFilter(1)
    }
}
