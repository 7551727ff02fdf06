package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.androidviewmodels.SearchViewModel
import com.cybevel.core.exposed.models.SearchFilter
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound to the search view model, not the fragment, so each call goes straight to that instance's
 * removeFilter.
 */
internal class ViewCreatedRemoveFilter(searchViewModel: SearchViewModel) : FunctionReferenceImpl(
    1, searchViewModel, SearchViewModel::class.java, "removeFilter",
    "removeFilter(Lcom/cybevel/core/exposed/models/SearchFilter;)V", 0
), Function1<SearchFilter, Unit> {

    override fun invoke(searchFilter: SearchFilter) {
        (receiver as SearchViewModel).removeFilter(searchFilter)
    }
}
