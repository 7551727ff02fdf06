/*
 * Describes a cart entry request, mapping the JSON keys prod_id, sized_id and vp_id to productId,
 * sizedId and saleId; every field is nullable.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartRequest(
    @Json(name = "id") val id: Long?,
    @Json(name = "prod_id") val productId: Long?,
    @Json(name = "quantity") val quantity: Int?,
    @Json(name = "sized_id") val sizedId: Long?,
    @Json(name = "type") val type: Int?,
    @Json(name = "vp_id") val saleId: Long?
)
