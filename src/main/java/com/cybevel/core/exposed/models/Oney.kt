/*
 * Holds an optional Media value and two optional link strings read from link_tuto and
 * link_simulation.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Oney(
    @Json(name = "media") val media: Media?,
    @Json(name = "link_tuto") val linkTutorial: String?,
    @Json(name = "link_simulation") val linkSimulation: String?,
)
