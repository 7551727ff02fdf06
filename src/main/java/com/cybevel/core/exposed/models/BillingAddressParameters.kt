/*
 * Billing address settings: a format that defaults to "MIN" and a phone-number flag that defaults
 * to false.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillingAddressParameters (
    @Json(name = "format") val format: String = "MIN",
    @Json(name = "phoneNumberRequired") val phoneNumberRequired: Boolean = false
)
