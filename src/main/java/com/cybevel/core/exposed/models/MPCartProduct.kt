/*
 * Describes one product entry with its prices, quantities, media lists, services and promos as
 * Moshi reads and writes it. Each @Json annotation names the JSON key for its property, such as
 * addfavorite for addFavorite and pvplabel for pvpLabel. Every property is nullable, so an absent
 * or null key leaves that property null and the read does not fail.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Marks the class for a Moshi adapter of its own; its promos list uses MPCartAdvantage, the same
 * element type as the cart-level promos.
 */
@JsonClass(generateAdapter = true)
data class MPCartProduct(
    @Json(name = "action")
    val action: String?,
    @Json(name = "addfavorite")
    val addFavorite: Boolean?,
    @Json(name = "analytics")
    val analytics: Map<String, String>?,
    @Json(name = "disable")
    val disable: Boolean?,
    @Json(name = "id")
    val id: String?,
    @Json(name = "max_delivery_date")
    val maxDeliveryDate: String?,
    @Json(name = "medias")
    val medias: List<Media>?,
    @Json(name = "medias_high")
    val mediasHigh: List<Media>?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "price")
    val price: Double?,
    @Json(name = "promos")
    val promos: List<MPCartAdvantage>?,
    @Json(name = "quantity")
    val quantity: Int?,
    @Json(name = "remaining")
    val remaining: Int?,
    @Json(name = "serviceproducts")
    val serviceProducts: List<Service>?,
    @Json(name = "shop_price")
    val shopPrice: Double?,
    @Json(name = "pvplabel")
    val pvpLabel: String?,
    @Json(name = "show_quantity")
    val showQuantity: Boolean?,
    @Json(name = "show_shop_price")
    val showShopPrice: Boolean?,
    @Json(name = "sized")
    val sized: MPCartProductSized?,
    @Json(name = "type")
    val type: Int?,
    @Json(name = "unit_price")
    val unitPrice: Double?,
    @Json(name = "zoomable")
    val zoomable: Boolean?,
)
