/*
 * Describes one payment method read from JSON: a type string, card parameters and an optional
 * tokenization specification that defaults to null.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethod(
        @Json(name = "type")
    val type: String?,
        @Json(name = "parameters")
    val parameters: CardParameters?,
        @Json(name = "tokenizationSpecification")
    val tokenizationSpecification: PaymentMethodTokenizationSpecification? = null
)
