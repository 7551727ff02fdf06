/*
 * Holds two nullable strings read from the JSON keys day and schedule.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Opening(
    @Json(name = "day") val day: String?,
    @Json(name = "schedule") val schedule: String?,
)
