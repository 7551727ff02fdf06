/*
 * Holds delivery data decoded from JSON with Moshi, reusing MPDeliveryAlert for its alert and
 * Button for its help and valid buttons. Several property names differ from their keys; for
 * example, title_text fills info and must_checkaddress fills checkAddress.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MPDeliveryData(
    @Json(name = "address_id") val addressId: Long?,
    @Json(name = "addresses") val addresses: List<DeliveryAddress>?,
    @Json(name = "help_button") val helpButton: Button?,
    @Json(name = "info_retour") val infoRetour: String?,
    @Json(name = "title_text") val info: String?,
    @Json(name = "without_delivery") val withoutDelivery: Boolean?,
    @Json(name = "must_checkaddress") val checkAddress: Boolean?,
    @Json(name = "delivery_notification") val notification: DeliveryNotification?,
    @Json(name = "deliveries") val deliveries: List<MPDelivery>?,
    @Json(name = "alert") val alert: MPDeliveryAlert?,
    @Json(name = "valid_button") val validButton: Button?,
    @Json(name = "label_mix_panier") val deliveryMixLabel: String?
)
