/*
 * Holds the optional list of strings found under the guid key.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Guid(
    @Json(name = "guid") val guid: List<String>?
)
