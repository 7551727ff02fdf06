/*
 * Fetches one category's products by id using the repository's headers, and passes the response
 * through processResult.
 */
package com.cybevel.core.api.repositories

import com.cybevel.core.exposed.models.Products
import com.cybevel.core.extensions.processResult

internal suspend fun CatalogRepository.productsByCategory(catId: Long): Products {
    return processResult(this.catalogService.getProductsByCategory(this.requestFactory.headers(), catId))
}
