/*
 * Holds the Google Pay payment settings as three optional parts: payment methods, shipping address
 * parameters and tokenization specification. GooglePayJsonAdapter reads and writes them through
 * Moshi.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GooglePay(
    @Json(name = "allowedPaymentMethods")
    val allowedPaymentMethods: List<PaymentMethod>?,
    @Json(name = "shippingAddressParameters")
    val shippingAddressParameters: ShippingAddressParameters?,
    @Json(name = "tokenizationSpecification")
    val tokenizationSpecification: PaymentMethodTokenizationSpecification?
)
