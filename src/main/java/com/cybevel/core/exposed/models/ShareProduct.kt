/*
 * Calls the catalog service's share endpoint for one product within a sale, sending productid and
 * saleid with the request headers.
 */
package com.cybevel.core.exposed.models

import com.cybevel.core.api.repositories.CatalogRepository

import com.cybevel.core.extensions.processResult

internal suspend fun CatalogRepository.shareProduct(productId: String, saleId: Long): Any? =
    catalogService.share(
        requestFactory.headers(),
        mapOf(
            "productid" to productId,
            "saleid" to saleId
        )
    ).processResult(null)
