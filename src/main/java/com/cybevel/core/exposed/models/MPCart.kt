/*
 * Describes a cart payload decoded from JSON by Moshi: the amounts, shop and promotion lists,
 * payment options and display flags. Every property is nullable, so a key that is absent from the
 * payload decodes to null instead of failing.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MPCart(
    @Json(name = "button")
    val button: Button?,
    @Json(name = "economy")
    val economy: Double?,
    @Json(name = "infinity")
    val infinity: MPInfinity?,
    @Json(name = "isMkp")
    val isMarketPlace: Boolean?,
    @Json(name = "is_economy")
    val isEconomy: Boolean?,
    @Json(name = "is_expirable")
    val showTimer: Boolean?,
    @Json(name = "is_landscape")
    val isLandscape: Boolean?,
    @Json(name = "oney")
    val oney: Oney?,
    @Json(name = "payment_facilities")
    val paymentFacilities: PaymentFacilities?,
    @Json(name = "promos")
    val promos: List<MPCartAdvantage>?,
    @Json(name = "serviceproductpopin")
    val popin: Popin?,
    @Json(name = "shipping")
    val shipping: Double?,
    @Json(name = "shops")
    val shops: List<MPShop>?,
    @Json(name = "total")
    val total: Double?,
    @Json(name = "total_discount")
    val totalDiscount: Double?,
    @Json(name = "total_no_shipping")
    val totalNoShipping: Double?
)
