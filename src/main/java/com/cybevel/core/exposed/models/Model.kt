/*
 * Holds a model record whose id comes from the JSON key "modelid"; every field may be null.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Model(
    @Json(name = "modelid") val id: Long?,
    @Json(name = "name") val name: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "sizes") val sizes: List<Size>?
)
