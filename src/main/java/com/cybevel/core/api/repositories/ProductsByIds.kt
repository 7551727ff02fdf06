/*
 * Fetches products for a list of identifiers, which are sent in a map under the "identifiers" key.
 */
package com.cybevel.core.api.repositories

import com.cybevel.core.exposed.models.ProductsSearchResult
import com.cybevel.core.extensions.processResult

internal suspend fun CatalogRepository.productsByIds(ids: List<String>): ProductsSearchResult {
    // Unlike the other product fetches, this one also hands processResult the mapper from Status
    // to ProductByIdsError.
    return processResult(
        this.catalogService.getProductsByIds(
            this.requestFactory.headers(),
            mutableMapOf("identifiers" to ids)
        ),
        ProductByIdsErrorMapper
    )
}
