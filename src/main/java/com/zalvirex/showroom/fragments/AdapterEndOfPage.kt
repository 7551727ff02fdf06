/*
 * Requests the next page of search results when the product list reaches its end, using the
 * current SearchResultState from the fragment's SearchViewModel.
 */
package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.androidviewmodels.SearchViewModel
import com.zalvirex.showroom.viewmodels.SearchResultState

internal class AdapterEndOfPage(private val receiver: Any?) : Function0<Unit> {

    override fun invoke() {
        val productsFragment = receiver as ProductsFragment
        // The cast accepts null, so nothing loads when there is no state, no result, or
        // hasMoreAnswers is false.
        val searchResultState = productsFragment.searchViewModel.searchResultState.value as SearchResultState?
        if (searchResultState != null) {
            val searchResult = searchResultState.searchResult
            if (searchResult != null && searchResult.hasMoreAnswers) {
                // Loads the next page starting after the already loaded results
                productsFragment.searchViewModel.search(page = searchResult.loadedCount, reset = false)
            }
        }
    }
}
