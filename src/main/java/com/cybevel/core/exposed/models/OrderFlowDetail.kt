/*
 * A dated label inside an order flow step; either field may be absent or null.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderFlowDetail(
    @Json(name = "date") val date: String?,
    @Json(name = "label") val label: String?
)
