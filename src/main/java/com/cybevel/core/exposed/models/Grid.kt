package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Grid entity
 */
@JsonClass(generateAdapter = true)
data class Grid(
    @Json(name = "id") val id: String?,
    @Json(name = "template") val template: GridTemplate?,
    @Json(name = "title") val title: Media?,
    @Json(name = "show_logo") val showLogo: Boolean?,
    @Json(name = "navigation_links") val navigationLinks: List<NavigationLink>?,
    @Json(name = "blocks") val blocks: List<GridBlock>?,
    @Json(name = "universe") val universe: UniverseV2?,
    @Json(name = "analytics") val analytics: HomeTracking?
)
