/*
 * Holds one delivery whose JSON keys, such as "delivery_id" and "delivery_modes", map to Kotlin
 * properties. Every property is nullable, so an absent key yields null.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MPDelivery(
    @Json(name = "delivery_id") val deliveryId: Long?,
    @Json(name = "merchant_name")val merchantName: String?,
    @Json(name = "products")val products: List<String>?,
    @Json(name = "label")val label: String?,
    @Json(name = "brands")val brands: List<DeliveryBrand>?,
    @Json(name = "delivery_modes")val modes: List<MPDeliveryMode>?,
    @Json(name = "lead_time_to_ship")val leadTimeToShip: Int?
)
