/*
 * Holds one order's analytics record for JSON exchange through Moshi, with each @Json name fixing
 * the key that a property is read from and written to. Every field is nullable, so a key missing
 * from the input leaves its property null.
 */
package com.cybevel.core.local.models.tracking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Some JSON keys differ from the property names, such as "deliveryMode" for deliveryMethod and
 * "listeProduit" for listProducts, so renaming a property does not change the key.
 */
@JsonClass(generateAdapter = true)
data class CartAnalyticsOrderInfo(
    @Json(name = "id") val id: String?,
    @Json(name = "orderid") val orderId: Int?,
    @Json(name = "total") val total: Double?,
    @Json(name = "tva") val tva: Double?,
    @Json(name = "delivery") val delivery: Double?,
    @Json(name = "clientorigin") val clientOrigin: String?,
    @Json(name = "city") val city: String?,
    @Json(name = "country") val country: String?,
    @Json(name = "vpId") val vpId: Int?,
    @Json(name = "vpLibelle") val vpLibelle: String?,
    @Json(name = "tagName") val tagName: String?,
    @Json(name = "isfirstorder") val isFirstOrder: Boolean?,
    @Json(name = "vpTypeId") val vpTypeId: Int?,
    @Json(name = "paymentMean") val paymentMean: String?,
    @Json(name = "deliveryMode") val deliveryMethod: String?,
    @Json(name = "listeProduit") val listProducts: List<CartAnalyticsListProducts>?
)
