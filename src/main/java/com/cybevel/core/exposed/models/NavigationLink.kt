/*
 * Holds a navigation entry whose media property is read from the JSON key "label".
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NavigationLink(
    @Json(name = "id") val id: Int?,
    @Json(name = "selected") val selected: Boolean?,
    @Json(name = "label") val media: Media?
)
