/*
 * Holds a cart product's size as an id and a name, either of which may be null.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartProductSize(
    @Json(name = "id") val id: Long?,
    @Json(name = "name") val name: String?
)
