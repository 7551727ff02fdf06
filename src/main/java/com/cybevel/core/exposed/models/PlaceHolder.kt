/*
 * Holds a nullable id plus optional lists of Media items and integer filters, keyed by the same
 * names in JSON.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaceHolder(
    @Json(name = "id") val id: String?,
    @Json(name = "medias") val medias: List<Media>?,
    @Json(name = "filters") val filters: List<Int>?
)
