/*
 * Holds one offer decoded from a JSON object with six keys, each nullable so an object missing any
 * key still decodes.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MPOffer(
    @Json(name = "available") val available: Int?,
    @Json(name = "label") val label: String?,
    @Json(name = "offerId") val offerId: String?,
    @Json(name = "price") val price: Double?,
    @Json(name = "productSku") val productSku: String?,
    @Json(name = "shopName") val shopName: String?
)
