/*
 * Describes a CMS article entry from JSON by id, format, maximum item count and rubric id, each
 * optional.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CmsArticle(
        @Json(name = "articleId") val id : Long?,
        @Json(name = "articleFormat") val format : String?,
        @Json(name = "nbMaxItems") val nbMaxItems: Int?,
        @Json(name = "rubricId") val rubricId: Int?

)
