/*
 * Holds the orders list response: orders, display sections and a label read from the messageLabel
 * key.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Orders(
        @Json(name = "orders") val orders: List<Order>?,
        @Json(name = "sections") val sections: List<Section>?,
        @Json(name = "messageLabel") val notificationLabel: String?
)
