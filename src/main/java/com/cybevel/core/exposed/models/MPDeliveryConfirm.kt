/*
 * Groups an action string with an optional alert and summary; the JSON key recap fills the summary
 * property.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MPDeliveryConfirm(
    @Json(name = "action") val action: String?,
    @Json(name = "alert") val alert: MPDeliveryAlert?,
    @Json(name = "recap") val summary: MPDeliverySummary?
)
