/*
 * Holds one decoded payment method as four required, non-null fields, each read from the JSON key
 * of the same name.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethodData(
    @Json(name = "type") val type: String,
    @Json(name = "description") val description: String,
    @Json(name = "info") val info: CardInfo,
    @Json(name = "tokenizationData") val tokenizationData: PaymentMethodTokenizationData
)
