/*
 * Pairs an optional regexp string with an optional integer theme, read from JSON.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThemeRule(
    @Json(name = "regexp") val regexp: String?,
    @Json(name = "theme") val theme: Int?
)
