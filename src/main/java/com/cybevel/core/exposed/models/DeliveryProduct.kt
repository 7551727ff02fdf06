/*
 * Holds one product line of a delivery as read from JSON, with every property nullable so missing
 * keys become null; the "label" key fills name.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryProduct(
    @Json(name = "id") val id: Long?,
    @Json(name = "label") val name: String?,
    @Json(name = "size_label") val sizeLabel: String?,
    @Json(name = "quantity") val quantity: Int?,
    @Json(name = "price") val price: Double?,
    @Json(name = "shop_price") val shopPrice: Double?,
    @Json(name = "medias") val medias: List<Media>?
)
