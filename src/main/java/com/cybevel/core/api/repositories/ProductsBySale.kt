/*
 * Fetches one sale's products by sale id using the repository's headers, and passes the response
 * through processResult.
 */
package com.cybevel.core.api.repositories

import com.cybevel.core.exposed.models.Products
import com.cybevel.core.extensions.processResult

internal suspend fun CatalogRepository.productsBySale(saleId: Int): Products {
    return processResult(this.catalogService.getProductsBySale(this.requestFactory.headers(), saleId))
}
