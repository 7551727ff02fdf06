/*
 * Holds one delivery payload parsed from JSON: the chosen address id, candidate addresses,
 * delivery modes, brands, buttons and notification text. Every property is nullable, so a missing
 * key yields null instead of a parse failure.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Several JSON keys land under other names, such as title_text in info and merchant_name in name.
 */
@JsonClass(generateAdapter = true)
data class Delivery (
    @Json(name = "address_id") val addressId: Long?,
    @Json(name = "addresses") val addresses: List<DeliveryAddress>?,
    @Json(name = "delivery_modes") val modes: List<DeliveryMode>?,
    @Json(name = "help_button") val helpButton: Button?,
    @Json(name = "info_retour") val infoRetour: String?,
    @Json(name = "title_text") val info: String?,
    @Json(name = "without_delivery") val withoutDelivery: Boolean?,
    @Json(name = "must_checkaddress") val checkAddress: Boolean?,
    @Json(name = "delivery_notification") val notification: DeliveryNotification?,
    @Json(name = "brands") val brands: List<DeliveryBrand>?,
    @Json(name = "label") val label: String?,
    @Json(name = "merchant_name") val name: String?,
    @Json(name = "valid_button")val validButton: Button?
)
