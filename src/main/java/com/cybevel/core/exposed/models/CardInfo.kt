/*
 * Moshi-mapped payment card result in which the card details and the card network are required
 * strings, while the billing address may be absent.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardInfo(
    @Json(name = "cardDetails") val cardDetails: String,
    @Json(name = "cardNetwork") val cardNetwork: String,
    @Json(name = "billingAddress") val billingAddress: GooglePayAddress?
)
