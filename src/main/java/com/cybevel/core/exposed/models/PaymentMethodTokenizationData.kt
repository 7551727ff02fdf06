/*
 * Holds a tokenization result: a required type string and an optional token.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethodTokenizationData(
    @Json(name = "type") val type: String,
    @Json(name = "token") val token: String?
)
