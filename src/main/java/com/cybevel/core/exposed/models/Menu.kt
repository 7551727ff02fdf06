/*
 * Wraps the list read from the "menuitems" key; if that key is missing, items is null.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Menu(
    @Json(name = "menuitems")
    val items: List<MenuItem>?
)
