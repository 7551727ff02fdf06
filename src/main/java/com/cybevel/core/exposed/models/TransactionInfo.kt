/*
 * Holds non-null currency code, country code, price status and total price, plus optional display
 * items and price label, and checkoutOption defaults to DEFAULT.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionInfo(

    @Json(name = "currencyCode") val currencyCode: String,
    @Json(name = "countryCode") val countryCode: String,
    @Json(name = "totalPriceStatus") val totalPriceStatus: String,
    @Json(name = "totalPrice") val totalPrice: String,
    @Json(name = "displayItems") val displayItems: List<DisplayItem>? = null,
    @Json(name = "totalPriceLabel") val totalPriceLabel: String? = null,
    @Json(name = "checkoutOption") val checkoutOption: String = "DEFAULT"
)
