/*
 * Holds one labeled line with a type, a price and an optional status, each read from the JSON key
 * of the same name; only status may be null.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisplayItem(
    @Json(name = "label") val label: String,
    @Json(name = "type") val type: String,
    @Json(name = "price") val price: String,
    @Json(name = "status") val status: String?
)
