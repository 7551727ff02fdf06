/*
 * Holds one universe read from JSON; every property is nullable, and @Json maps wire names such as
 * "default" and "maxindexwaps".
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Universe(
    @Json(name="id") val id: Int?,
    @Json(name="content") val content: List<Content>?,
    @Json(name="default") val isDefault: Boolean?,
    @Json(name="label") val label: Media?,
    @Json(name="maxindexwaps") val maxIndexWaps: Int?
)
