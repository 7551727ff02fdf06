/*
 * Uses the same share call as for a product, but the map carries only saleid, so it names no
 * product.
 */
package com.cybevel.core.exposed.models

import com.cybevel.core.api.repositories.CatalogRepository

import com.cybevel.core.extensions.processResult

internal suspend fun CatalogRepository.shareSale(saleId: Long): Any? =
    catalogService.share(requestFactory.headers(), mapOf("saleid" to saleId)).processResult(null)
