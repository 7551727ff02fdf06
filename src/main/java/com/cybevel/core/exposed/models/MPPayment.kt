/*
 * Holds a payment flag read from the JSON key is_google_pay.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MPPayment(
    @Json(name = "is_google_pay") val isGooglePay: Boolean?
)
