/*
 * Handles button clicks in a range-filter bottom sheet. Action 0 only dismisses the sheet. Any
 * other action replaces the facet's min and max filters in the current search result with the
 * entered from and to text, reruns the search and then dismisses the sheet. The listener reads the
 * sheet's viewModel and binding, so binding must be non-null when a click arrives.
 */
package com.zalvirex.showroom.fragments

import android.view.View
import com.cybevel.core.exposed.models.SearchFilter

class RangeFilterClickListener(
    private val sheet: RangeFilterBottomSheet,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            // 0 closes the sheet, any other action applies the entered range
            0 -> {
                sheet.dismissAllowingStateLoss()
            }
            else -> {
                // If there is no search state or no search result, the click does nothing and the
                // sheet stays open.
                val searchResultState = sheet.viewModel.searchResultState.value
                if (searchResultState != null) {
                    searchResultState.searchResult?.let { searchResult ->
                        val currentFilters = searchResult.filters
                        // Drops the facet's min and max entries before the new pair is added.
                        currentFilters.removeAll { it.id == "${sheet.facetId}_min" || it.id == "${sheet.facetId}_max" }
                        // The ids are the facetId plus "_min" or "_max", so facet "price" gives
                        // "price_min". This matches the removeAll above, so repeated applies never
                        // stack duplicate bounds.
                        currentFilters.add(
                            SearchFilter(
                                "${sheet.facetId}_min",
                                null,
                                "${sheet.binding!!.priceFrom.text}",
                                null,
                                "and"
                            )
                        )
                        currentFilters.add(
                            SearchFilter(
                                "${sheet.facetId}_max",
                                null,
                                "${sheet.binding!!.priceTo.text}",
                                null,
                                "and"
                            )
                        )
                        // currentFilters and searchResult.filters are the same list, so the search
                        // receives the list just edited.
                        sheet.viewModel.search(
                            searchResult.filters,
                            null,
                            0,
                            false,
                            true
                        )
                        // The sheet closes only after the search has been started.
                        sheet.dismissAllowingStateLoss()
                    }
                }
            }
        }
    }
}
