/*
 * Requests bundle products for the given identifiers using the repository's headers, and passes
 * the response through processResult.
 */
package com.cybevel.core.api.repositories

import com.cybevel.core.exposed.models.BundleProducts
import com.cybevel.core.extensions.processResult

internal suspend fun CatalogRepository.productsBundleItems(ids: List<String>): BundleProducts {
    return processResult(this.catalogService.getBundleProducts(this.requestFactory.headers(), mutableMapOf("identifiers" to ids)))
}
