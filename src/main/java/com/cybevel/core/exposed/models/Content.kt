/*
 * Holds one content entry parsed from JSON; every field is nullable, so a missing or null key
 * gives null instead of an error.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Content(
    @Json(name = "fixed") val isFixed: Boolean?,
    @Json(name = "id") val id: List<String>?,
    @Json(name = "placeholderid") val placeHolderId: String?,
    @Json(name = "position") val position: Int?,
    @Json(name = "template") val template: Template?
)
