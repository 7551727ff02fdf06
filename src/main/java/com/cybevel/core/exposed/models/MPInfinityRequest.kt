/*
 * Models a cart change read from JSON: offer and product ids, a quantity, and a remove flag, each
 * optional.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MPInfinityRequest(
    @Json(name = "offer_id")
    val offerId: String?,
    @Json(name = "product_id")
    val productId: String?,
    @Json(name = "quantity")
    val quantity: Int?,
    @Json(name = "remove")
    val remove: Boolean?,
)
