/*
 * Moshi-mapped card payment parameters. The three defaulted fields let JSON omit them, and the
 * adapter fills those gaps through Kotlin's default-arguments constructor.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardParameters(
    @Json(name = "allowedAuthMethods") val allowedAuthMethods: List<String>?,
    @Json(name = "allowedCardNetworks") val allowedCardNetworks: List<String>?,
    @Json(name = "allowPrepaidCards") val allowPrepaidCards: Boolean = false,
    @Json(name = "billingAddressRequired") val billingAddressRequired: Boolean = false,
    @Json(name = "billingAddressParameters") val billingAddressParameters: BillingAddressParameters? = null
)
