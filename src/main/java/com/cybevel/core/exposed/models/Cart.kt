/*
 * Carries one cart as mapped from JSON, with every property nullable so a key the payload omits
 * simply stays null. The Json annotations give the wire keys, which can differ from the property
 * names, as serviceproductpopin does for popin.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi resolves this class's adapter to CartJsonAdapter in the same package, which does the
 * actual reading and writing.
 */
@JsonClass(generateAdapter = true)
data class Cart(
    @Json(name = "order_id")
    val orderId: String?,
    @Json(name = "serviceproductpopin")
    val popin: Popin?,
    @Json(name = "economy")
    val economy: Double?,
    @Json(name = "is_economy")
    val isEconomy: Boolean?,
    @Json(name = "is_landscape")
    val isLandscape: Boolean?,
    @Json(name = "shipping")
    val shipping: Double?,
    @Json(name = "total")
    val total: Double?,
    @Json(name = "total_no_shipping")
    val totalNoShipping: Double?,
    @Json(name = "total_discount")
    val totalDiscount: Double?,
    @Json(name = "vps")
    val vps: List<CartVP>?,
    @Json(name = "advantages")
    val advantages: List<CartAdvantage>?,
    @Json(name = "oney")
    val oney: Oney?

)
