package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Home media with its template
 */
@JsonClass(generateAdapter = true)
data class GridMedia(
    @Json(name = "homemedia") val media: Media?,
    @Json(name = "hometemplate") val template: Template?
)
