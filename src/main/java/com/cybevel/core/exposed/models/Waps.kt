/*
 * Holds the list of WapsContent slots read from the slots key.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Waps(
    @Json(name = "slots") val slots: List<WapsContent>?
)
