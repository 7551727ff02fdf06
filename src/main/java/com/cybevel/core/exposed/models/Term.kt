/*
 * Holds an optional action and an optional title read from JSON.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Term(
    @Json(name = "action") val action: String?,
    @Json(name = "title") val title: String?
)
