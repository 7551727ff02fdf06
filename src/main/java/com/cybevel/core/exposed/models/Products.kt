/*
 * Holds one product listing response as decoded by Moshi: the products themselves, boolean flags,
 * and nested objects. Every field is nullable.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Some property names differ from their JSON keys; for example, maskSaleEnd reads
 * "maskSaleEndIRL".
 */
@JsonClass(generateAdapter = true)
data class Products(
    @Json(name = "disclaimer") val disclaimer: Disclaimer?,
    @Json(name = "hasfilter") val hasFilter: Boolean?,
    @Json(name = "hasnext") val hasNext: Boolean?,
    @Json(name = "is_landscape") val isLandscape: Boolean?,
    @Json(name = "products") val products: List<Product>?,
    @Json(name = "sale") val sale: Sale?,
    @Json(name = "template") val template: Template?,
    @Json(name = "maskSaleEndIRL") val maskSaleEnd: Boolean?,
    @Json(name = "mecawaps") val mecaWapsSlot: String?,
    @Json(name = "earlybirds_ids") val earlyBirdsList: List<EarlyBirdsData>?
)
