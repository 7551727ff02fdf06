/*
 * Carries an optional Button, an optional CartRequest read from the cartrequest key, and an
 * optional url string.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Infinity(
    @Json(name = "button") val button: Button?,
    @Json(name = "cartrequest") val cartRequest: CartRequest?,
    @Json(name = "url") val url: String?
)
