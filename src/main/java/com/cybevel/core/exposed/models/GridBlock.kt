package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Block of a grid
 */
@JsonClass(generateAdapter = true)
data class GridBlock(
    @Json(name = "divider") val divider: Int?,
    @Json(name = "title") val title: String?,
    @Json(name = "template") val template: Template?,
    @Json(name = "slots") val slots: List<Slot>?
)
