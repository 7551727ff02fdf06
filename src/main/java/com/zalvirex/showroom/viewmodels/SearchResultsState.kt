/*
 * Maps a search result and its product page into screen state: sorts, shown filters, product
 * items, facet groups, brand info and paging counts.
 */
package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.ProductsSearchResult
import com.cybevel.core.exposed.models.Sale
import com.cybevel.core.exposed.models.SearchFilter
import com.cybevel.core.exposed.models.SearchResult
import com.cybevel.core.exposed.models.Sort

class SearchResultsState(
    searchResult: SearchResult,
    result: ProductsSearchResult?,
    sale: Sale?,
) {
    val redirection = searchResult.redirection
    val shortcutId = searchResult.shortcutId
    val disclaimer = result?.disclaimer
    /**
     * Sorts are offered only when a current sort is set and the list of sorts is not empty.
     */
    val hasSorts = searchResult.sort != null && !searchResult.sorts.isNullOrEmpty()
    val sorts = searchResult.sorts ?: listOf<Sort>()
    /**
     * The listed ids are left out of the filters, and a missing list becomes empty.
     */
    val filters = searchResult.filters
        ?.filter { it.id !in listOf("v_id", "device", "tv", "brand_id", "spa") }
        ?.toMutableList()
        ?: mutableListOf<SearchFilter>()

    var products = result?.products?.map { ProductItem(it, sale).also { it.selectedSize = joinAppliedFilters() } } ?: emptyList()
    val facets = searchResult.facets?.map { FacetGroup(it) } ?: emptyList()
    val wapsSlot = searchResult.wapsSlot
    /**
     * startAnswer counts from 1. With startAnswer 21 and 20 answers returned, 40 are loaded, so
     * with 100 available hasMoreAnswers is true.
     */
    val loadedCount = (searchResult.startAnswer?.minus(1) ?: 0) +
        (searchResult.returnedAnswersCount ?: 0)
    val hasMoreAnswers = loadedCount < (searchResult.availableAnswersCount ?: 0)
    val totalCount = searchResult.availableAnswersCount ?: 0

    val brandInfo = searchResult.brandInfos?.let(::BrandViewModel)
    val hasBrandInfo = searchResult.brandInfos != null

    fun joinAppliedFilters(): String {
        return filters.joinToString(transform = { "${it.id}" })
    }
}
