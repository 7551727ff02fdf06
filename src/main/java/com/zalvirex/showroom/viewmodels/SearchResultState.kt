/*
 * Gathers the state of one search result screen. It finds the sale whose id equals saleId, then
 * passes that sale to the results, sale and favorite product wrappers.
 */
package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.Product
import com.cybevel.core.exposed.models.ProductsSearchResult
import com.cybevel.core.exposed.models.SalesContent
import com.cybevel.core.exposed.models.SearchResult
import com.cybevel.core.exposed.models.Waps

class SearchResultState(
    saleId: Int?,
    search: SearchResult,
    result: ProductsSearchResult?,
    waps: Waps?,
    content: SalesContent?,
    favorites: List<Product>,
) {
    val sale = content?.sales?.find { it.id == saleId?.toLong() }
    val searchResult = SearchResultsState(search, result, sale)
    val wapsInfo = waps?.let { WapsViewModel(waps, null) }
    val saleState = sale?.let { SaleViewModel(sale) }
    /**
     * Favorites get the same sale as the results.
     */
    val favorites = favorites.map { ProductItem(it, sale) }
}
