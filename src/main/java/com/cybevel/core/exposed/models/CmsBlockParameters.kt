/*
 * Holds a block's desktop and mobile layouts plus optional carousel settings, and any of the three
 * may be null.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CmsBlockParameters(
  @Json(name = "desktopLayout") val desktopLayout: CmsLayout?,
  @Json(name = "mobileLayout") val mobileLayout: CmsLayout?,
  @Json(name = "carouselParameter") val carouselParameter: CmsCarouselParameters?
)
