/*
 * Carries an order's identifiers, money amounts, step number and item list as nullable values, so
 * Moshi can build one from JSON where any key is missing.
 */
package com.cybevel.core.local.models.tracking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
/**
 * Each property maps to the identically named JSON key, and items nests ECAContent records.
 */
data class ECACart(
    @Json(name = "orderId")
    val orderId: String?,
    @Json(name = "affiliation")
    val affiliation: String?,
    @Json(name = "currency")
    val currency: String?,
    @Json(name = "total")
    val total: Double?,
    @Json(name = "tax")
    val tax: Double?,
    @Json(name = "shipping")
    val shipping: Double?,
    @Json(name = "coupon")
    val coupon: String?,
    @Json(name = "firstTimePurchase")
    val firstTimePurchase: String?,
    @Json(name = "step")
    val step: Int?,
    @Json(name = "items")
    val items: List<ECAContent>?
) {

}
