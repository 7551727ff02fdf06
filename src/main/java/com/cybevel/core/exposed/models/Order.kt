/*
 * Holds one order read from JSON. Each property takes its value from the key named in its @Json
 * annotation, so status comes from statusLabel, id from orderid and flows from orderflows. Every
 * field is nullable, so a missing key or a JSON null gives null rather than an error.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set to true, Moshi uses a dedicated adapter class for this type instead of
 * reflection.
 */
@JsonClass(generateAdapter = true)
data class Order(
    @Json(name = "action") val action: String?,
    @Json(name = "statusLabel") val status: String?,
    @Json(name = "address") val address: DeliveryAddress?,
    @Json(name = "buttons") val buttons: List<Button>?,
    @Json(name = "date") val date: String?,
    @Json(name = "merchantname") val merchantName: String?,
    @Json(name = "medias") val medias: List<Media>?,
    @Json(name = "orderflows") val flows: List<OrderFlow>?,
    @Json(name = "orderid") val id: Long?,
    @Json(name = "products") val products: List<CartProduct>?,
    @Json(name = "sale") val sale: Sale?,
    @Json(name = "total") val total: Double?,
    @Json(name = "totaldelivery") val totalDelivery: Double?,
    @Json(name = "totaldiscount") val totalDiscount: Double?,
    @Json(name = "motives") val motives: List<Motive>?,
    @Json(name = "promos") val promotions: List<Advantage>?,
    @Json(name = "paybackflow") val paybackFlow: PaybackFlow?
)
