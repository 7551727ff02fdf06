/*
 * Holds optional string ids, a Template and HomeTracking analytics under the same-named JSON keys.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Slot(
    @Json(name = "id")
    val id: List<String>?,
    @Json(name = "template")
    val template: Template?,
    @Json(name = "analytics")
    val analytics: HomeTracking?
)
