/*
 * Maps the JSON keys default, filterid and name onto nullable properties of one filter.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Filter(
    @Json(name = "default") val isDefault: Boolean?,
    @Json(name = "filterid") val id: Long?,
    @Json(name = "name") val name: String?
)
