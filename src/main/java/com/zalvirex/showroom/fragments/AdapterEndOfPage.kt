package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.androidviewmodels.SearchViewModel
import com.zalvirex.showroom.viewmodels.SearchResultState
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AdapterEndOfPage(obj: Any?) : FunctionReferenceImpl(
    0, obj, ProductsFragment::class.java, "onEndOfPage", "onEndOfPage()V", 0
), Function0<Unit> {

    /**
     * Runs when the list reaches its end. Nothing loads while there is no state or result, or once
     * hasMoreAnswers is false, so repeated end-of-list calls stop there.
     */
    override fun invoke() {
        val productsFragment = receiver as ProductsFragment
        val searchResultState = productsFragment.searchViewModel.searchResultState.value as SearchResultState?
        if (searchResultState != null) {
            val searchResult = searchResultState.searchResult
            if (searchResult != null && searchResult.hasMoreAnswers) {
                // Loads the next page starting after the already loaded results; 2815 marks the defaulted arguments
                SearchViewModel.loadPage(
                    productsFragment.searchViewModel, null, null, searchResult.loadedCount, true, false, 2815
                )
            }
        }
    }
}
