/*
 * Holds one grid template parsed from JSON; each field is nullable, so a missing key just leaves
 * it null.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GridTemplate(
    @Json(name = "type") val type: Int?,
    @Json(name = "url") val url: String?,
    @Json(name = "action") val action: String?,
    @Json(name = "label") val label: String?
)
