/*
 * Models a delivery recap read from JSON as two optional float totals plus an optional list of
 * order summaries.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MPDeliverySummary(
    @Json(name = "total_delivery")
    val totalDelivery: Float?,
    @Json(name = "total_order")
    val totalOrder: Float?,
    @Json(name = "recap_lines")
    val mpDeliveryOrders: List<MPDeliveryOrderSummary>?,
)
