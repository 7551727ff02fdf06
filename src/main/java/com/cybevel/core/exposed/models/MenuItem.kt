/*
 * Describes one menu entry as decoded from JSON; every field may be null, and entries nest through
 * submenuItems into a tree of any depth.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi finds MenuItemJsonAdapter in this package by this type's name.
 */
@JsonClass(generateAdapter = true)
data class MenuItem (
    @Json(name = "action") val action: String?,
    @Json(name = "isDefault") val isDefault: Boolean?,
    @Json(name = "isNew") val isNew: Boolean?,
    @Json(name = "label") val label: String?,
    @Json(name = "labelUpper") val labelUpper: String?,
    @Json(name = "media") val media: Media?,
    @Json(name = "submenuitems") val submenuItems: List<MenuItem>?,
    @Json(name = "universeId") val universeId: Int?,
    @Json(name = "color") val color: String?,
    @Json(name = "colors") val colors: Colors?,
)
