/*
 * Describes one item within a cart: identifiers, display and placement strings, pricing and
 * quantity, plus a dimensions map of string pairs, with every field nullable so Moshi accepts
 * partial JSON.
 */
package com.cybevel.core.local.models.tracking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
/**
 * Here slot and position are strings rather than numbers, and dimensions has no fixed keys, so any
 * string pairs found in the JSON are kept.
 */
data class ECAContent(
    @Json(name = "contentId")
    val contentId: String?,
    @Json(name = "wrapperId")
    val wrapperId: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "image")
    val image: String?,
    @Json(name = "brand")
    val brand: String?,
    @Json(name = "category")
    val category: String?,
    @Json(name = "variant")
    val variant: String?,
    @Json(name = "list")
    val list: String?,
    @Json(name = "source")
    val source: String?,
    @Json(name = "slot")
    val slot: String?,
    @Json(name = "position")
    val position: String?,
    @Json(name = "type")
    val type: String?,
    @Json(name = "currency")
    val currency: String?,
    @Json(name = "unitPrice")
    val unitPrice: Double?,
    @Json(name = "quantity")
    val quantity: Int?,
    @Json(name = "total")
    val total: Double?,
    @Json(name = "dimensions")
    val dimensions: Map<String, String>?,
    @Json(name = "coupon")
    val coupon: String?
) {

}
