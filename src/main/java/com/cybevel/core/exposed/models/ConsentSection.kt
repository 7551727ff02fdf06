/*
 * Models a consent section; items maps to the JSON key mainsettings, and every field is nullable,
 * so absent keys become null.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsentSection(
    @Json(name = "icon") val icon: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "desc") val desc: String?,
    @Json(name = "mainsettings") val items: List<ConsentItem>?,
    @Json(name = "buttons") val buttons: List<Button>?,
    @Json(name = "links") val links: List<Button>?
)
