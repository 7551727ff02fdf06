/*
 * Holds a tag's tracker, name, type and free-form args, all nullable, under JSON keys of the same
 * names.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnonymousTag (
    @Json(name = "tracker") val tracker: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "type") val type: String?,
    @Json(name = "args") val args: Map<String, Any?>?
)
