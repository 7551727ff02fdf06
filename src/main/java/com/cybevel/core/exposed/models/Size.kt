/*
 * Requests the sizes for one category within a sale and declares the Moshi model for a single size
 * entry.
 */
package com.cybevel.core.exposed.models

import com.cybevel.core.api.repositories.CatalogRepository

import com.cybevel.core.extensions.processResult
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

internal suspend fun CatalogRepository.size(catId: Int, saleId: Int): Any? =
    catalogService.sizes(requestFactory.headers(), mapOf("catid" to catId, "saleid" to saleId)).processResult(null)

@JsonClass(generateAdapter = true)
data class Size(
    @Json(name = "available")
    val available: Int?,
    @Json(name = "label")
    val label: String?,
    @Json(name = "sizeid")
    val id: Long?,
    @Json(name = "productid")
    val productId: Long?
)
