/*
 * Holds the optional list of Model values found under the JSON key "models".
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Sizes(
    @Json(name = "models")
    val models: List<Model>?
)
