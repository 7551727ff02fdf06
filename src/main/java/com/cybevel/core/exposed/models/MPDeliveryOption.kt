/*
 * Holds one delivery option read from JSON, with every property nullable so that any key may be
 * missing or null. The adapter in this package fills and writes it, mapping each snake_case key
 * such as street_price to its camelCase property.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key desc is stored in description, so the code and the JSON use different names for
 * this one field.
 */
@JsonClass(generateAdapter = true)
data class MPDeliveryOption(
    @Json(name = "id") val id: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "price") val price: Double?,
    @Json(name = "street_price") val streetPrice: Double?,
    @Json(name = "info") val info: String?,
    @Json(name = "shipping_date") val shippingDate: String?,
    @Json(name = "show_map") val showMap: Boolean?,
    @Json(name = "logo_infinity") val logoInfinity: String?,
    @Json(name = "logo") val logo: String?,
    @Json(name = "is_express") val isExpress: Boolean?,
    @Json(name = "show_price") val showPrice: Boolean?,
    @Json(name = "relay") val relay: RelayAddress?,
    @Json(name = "action") val action: String?,
    @Json(name = "desc") val description: String?,
    @Json(name = "min_shipping_date") val minShippingDate: String?,
    @Json(name = "max_shipping_date") val maxShippingDate: String?
) {
}
