/*
 * Holds one cart entry as read from JSON, with every field nullable so that absent keys become
 * null. @Json maps keys such as "commande_id", "prods" and "enddate" onto the property names.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartVP(
    @Json(name = "commande_id")
    val orderId: Long?,
    @Json(name = "delivery")
    val deliveryOption: DeliveryOption?,
    @Json(name = "id")
    val id: Long?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "info")
    val info: String?,
    @Json(name = "total")
    val total: Double?,
    @Json(name = "enddate")
    val endDate: String?,
    @Json(name = "prods")
    val products: List<CartProduct>?,
    @Json(name = "advantages")
    val advantages: List<CartAdvantage>?,
    @Json(name = "merchant_name")
    val merchantName: String?
)
