/*
 * Holds the opt-in strings read from the keys buttonlabel, text and url; each is null when its key
 * is missing.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrandsOptin(
    @Json(name = "buttonlabel") val buttonLabel: String?,
    @Json(name = "text") val text: String?,
    @Json(name = "url") val url: String?
)
