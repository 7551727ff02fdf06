/*
 * Removes a tapped search filter by forwarding it to removeFilter. The receiver must be a
 * SearchViewModel, not the fragment.
 */
package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.androidviewmodels.SearchViewModel
import com.cybevel.core.exposed.models.SearchFilter

internal class ViewCreatedRemoveFilter(private val receiver: Any?) : Function1<SearchFilter, Unit> {

    override fun invoke(searchFilter: SearchFilter) {
        (receiver as SearchViewModel).removeFilter(searchFilter)
    }
}
