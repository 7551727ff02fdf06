/*
 * Holds one cart response as read from JSON: every field is nullable, so a key that is absent or
 * null leaves its property null, and the JSON key promos fills the property promotions.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartResult(

    @Json(name = "fingerprint_id") val fingerprintId: String?,

    @Json(name = "cart") val cart: Cart?,

    @Json(name = "cart_url") val cartUrl: String?,

    @Json(name = "display_recap") val displayRecap: Boolean?,

    @Json(name = "payment_url") val paymentUrl: String?,

    @Json(name = "updates") val updates: List<CartUpdateResult>?,

    @Json(name = "options") val options: List<CartOption>?,

    @Json(name = "promos") val promotions: List<Advantage>?,

    @Json(name = "confirm_url") val confirmUrl: String?,

    @Json(name = "mecawaps") val mecaWapsSlot: String?
)
