/*
 * Moshi model with nullable id, blocks and parameters; the JSON key "parameter" feeds parameters.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CmsData(
    @Json(name = "id") val id: Long?,
    @Json(name = "blocks") val blocks: List<CmsBlock>?,
    @Json(name = "parameter") val parameters: CmsParameters?
)
