/*
 * Request body asking whether payment is possible. Only allowedPaymentMethods has no default and
 * must always be given, while the versions default to 2 and 0.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IsReadyToPayRequestImpl(
    @Json(name = "apiVersion") val apiVersion: Int = 2,
    @Json(name = "apiVersionMinor") val apiVersionMinor: Int = 0,
    @Json(name = "allowedPaymentMethods") val allowedPaymentMethods: List<PaymentMethod>,
    @Json(name = "existingPaymentMethodRequired") val existingPaymentMethodRequired: Boolean = false
)
