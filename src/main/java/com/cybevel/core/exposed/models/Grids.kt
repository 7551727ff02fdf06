/*
 * Wraps the optional list of Grid objects found under the grids key.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Grids(
    @Json(name = "grids") val grids: List<Grid>?
)
