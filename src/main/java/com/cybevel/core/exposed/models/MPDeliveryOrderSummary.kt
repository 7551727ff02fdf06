/*
 * Holds a delivery order summary read from JSON; all four fields are nullable, and the key brand
 * maps to brandName.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MPDeliveryOrderSummary(
    @Json(name = "brand") val brandName: String?,
    @Json(name = "delivery_date") val deliveryDate: String?,
    @Json(name = "merchant_name") val merchantName: String?,
    @Json(name = "price") val price: Float?
) {
}
