/*
 * Declares the delivery mode model. Its nullable properties map to JSON keys through the @Json
 * names; for example "info_msg" fills infoMix and "nb_display" fills nbItemsToDisplay.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MPDeliveryMode(
    @Json(name = "label")
    val label: String?,
    @Json(name = "min_price")
    val minPrice: String?,
    @Json(name = "delivery_options")
    val deliveryOptions: List<MPDeliveryOption>?,
    @Json(name = "min_shipping_date")
    val minShippingDate: String?,
    @Json(name = "is_relay")
    val isRelay: Boolean?,
    @Json(name = "info_msg")
    val infoMix: String?,
    @Json(name = "nb_display")
    val nbItemsToDisplay: Int?
)
