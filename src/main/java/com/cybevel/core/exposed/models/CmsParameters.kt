package com.cybevel.core.exposed.models

import com.squareup.moshi.Json

/** Page-level parameters of a CMS page. */
data class CmsParameters(
    @Json(name = "carouselParameter") val carouselParameter: CmsCarouselParameters?
)

/** Layout of a CMS block on one kind of screen; the app reads none of its fields. */
class CmsLayout

/** Search a CMS item leads to. */
data class CmsSearch(
    @Json(name = "action") val action: String?
)
