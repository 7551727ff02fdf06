/*
 * Describes one delivery choice, including its prices, dates, logos, express and carbon-footprint
 * labels, and an optional relay. Because of @JsonClass(generateAdapter = true), Moshi's code
 * generator builds the adapter, and each @Json name gives the wire key. Every property is
 * nullable, so partial payloads still decode.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryOption(
    @Json(name = "id") val ids: List<Int>?,
    @Json(name = "name") val name: String?,
    @Json(name = "price") val price: Double?,
    @Json(name = "street_price") val streetPrice: Double?,
    @Json(name = "info") val info: String?,
    @Json(name = "shipping_date") val shippingDate: String?,
    @Json(name = "show_map") val showMap: Boolean?,
    @Json(name = "logo_infinity") val logoInfinity: String?,
    @Json(name = "logo") val logo: String?,
    @Json(name = "more_infos") val moreInfos: Button?,
    @Json(name = "is_express") val isExpress: Boolean?,
    @Json(name = "show_price") val showPrice: Boolean?,
    @Json(name = "relay") val relay: RelayAddress?,
    @Json(name = "action") val action: String?,
    @Json(name = "desc") val description: String?,
    @Json(name = "label_express") val labelExpress: String?,
    @Json(name = "logo_express") val logoExpress: String?,
    @Json(name = "carbon_footprint") val carbonFootprint: String?,
    @Json(name = "logo_carbon_footprint") val carbonFootprintLogo: String?
)
