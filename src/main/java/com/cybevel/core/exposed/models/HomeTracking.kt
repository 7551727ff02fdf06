/*
 * Groups two optional lists of AnonymousTag, read from the JSON keys onview and onclick.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeTracking(
    @Json(name = "onview") val onView: List<AnonymousTag>?,
    @Json(name = "onclick") val onClick: List<AnonymousTag>?
)
