/*
 * Carries a single token string read from the JSON key token.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeoToken(
    @Json(name = "token") val token: String?
)
