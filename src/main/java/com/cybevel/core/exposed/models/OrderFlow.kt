/*
 * Describes one step in an order's flow, listed in Order.flows, with its own list of dated detail
 * entries. The keys range1 and range2 map to rect1 and rect2, and every field may be null.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderFlow(
    @Json(name = "status") val status: String?,
    @Json(name = "date") val date: String?,
    @Json(name = "circle") val circle: String?,
    @Json(name = "range1") val rect1: String?,
    @Json(name = "range2") val rect2: String?,
    @Json(name = "packagelabel") val packageLabel: String?,
    @Json(name = "template") val template: String?,
    @Json(name = "orderflowdetails") val orderFlowDetails: List<OrderFlowDetail>?
)
