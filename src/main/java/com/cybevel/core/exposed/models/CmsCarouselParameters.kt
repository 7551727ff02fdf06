/*
 * Holds the carousel item counts for mobile and for desktop, and either may be null.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CmsCarouselParameters(
  @Json(name = "nbItemMobile") val nbItemMobile: Int?,
  @Json(name = "nbItemDesktop") val nbItemDesktop: Int?
)
