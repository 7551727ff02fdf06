/*
 * Holds the tokenization type and parameters of a payment method, both optional and read from
 * same-named JSON keys.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethodTokenizationSpecification(
    @Json(name = "type") val type: String?,
    @Json(name = "parameters") val parameters: PaymentParameters?
)
