/*
 * Holds one CMS block read from JSON, with ids, an optional CmsItem list and optional parameters,
 * all of them nullable.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CmsBlock(
  @Json(name = "id") val id: Long?,
  @Json(name = "blockTypeId") val blockTypeId: Int?,
  @Json(name = "pageTypeId") val pageTypeId: Int?,
  @Json(name = "items") val items: List<CmsItem>?,
  @Json(name = "parameter") val parameters: CmsBlockParameters?
)
