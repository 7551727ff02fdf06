package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartProduct(
    // Id of the product
    @Json(name = "id")
    val id: Long?,
    // Name of the product
    @Json(name = "name")
    val name: String?,
    // Confirm label
    @Json(name = "label_confirm")
    val labelConfirm: String?,
    // Price of the product
    @Json(name = "price")
    val price: Double?,
    // Total amount of the additional services
    @Json(name = "totalamountsp")
    val totalAmountServices: Double?,
    // Shop price of the product
    @Json(name = "shop_price")
    val shopPrice: Double?,
    // Whether to show the shop price
    @Json(name = "show_shop_price")
    val showShopPrice: Boolean?,
    // Price without discount for the product
    @Json(name = "price_without_discount")
    val withoutDiscountPrice: Double?,
    // Unit product price
    @Json(name = "unit_price")
    val unitPrice: Double?,
    // Product type
    @Json(name = "type")
    val type: Int?,
    // Product quantity
    @Json(name = "quantity")
    val quantity: Int?,
    // Product remaining
    @Json(name = "remaining")
    val remaining: Int?,
    // Product sizes
    @Json(name = "sized")
    val sizes: CartProductSize?,
    // Product medias.
    @Json(name = "medias")
    val medias: List<Media>?,
    // High resolution medias.
    @Json(name = "medias_high")
    val mediasHigh: List<Media>?,
    // Product info
    @Json(name = "info")
    val info: String?,
    // Should quantity be shown to customer?
    @Json(name = "show_quantity")
    val showQuantity: Boolean?,
    // Is product zoomable
    @Json(name = "zoomable")
    val zoomable: Boolean?,
    // Payback flow
    @Json(name = "orderflow")
    val paybackFlow: PaybackFlow?,
    // Product advantages
    @Json(name = "advantages")
    val advantages: List<CartAdvantage>?,
    // Service products.
    @Json(name = "serviceproducts")
    val serviceProducts: List<Service>?,
    // Analytics for product
    @Json(name = "analytics")
    val analytics: Map<String, String>?,
    // Warranty
    @Json(name = "warranty")
    val warranty: Warranty?,
    // Max delivery date
    @Json(name = "max_delivery_date")
    val maxDeliveryDate: String?
)
