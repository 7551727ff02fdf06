/*
 * Moshi model for one CMS item: name, position, type id, HTML or image content, link and label
 * settings, two flags, and optional nested article, search and analytics objects. Every property
 * is nullable, so any key missing from the JSON simply yields null.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CmsItem(
    @Json(name = "id") val id: Long?,
    @Json(name = "name") val name: String?,
    @Json(name = "position") val position: Int?,
    @Json(name = "itemTypeId") val itemTypeId: Int?,
    @Json(name = "htmlContent") val htmlContent: String?,
    @Json(name = "imageUrl") val imageUrl: String?,
    @Json(name = "redirectLink") val redirectLink: String?,
    @Json(name = "label") val label: String?,
    @Json(name = "imageFormat") val imageFormat: String?,
    @Json(name = "labelPosition") val labelPosition: String?,
    @Json(name = "isTrackingEnable") val isTrackingEnable: Boolean?,
    @Json(name = "isOpenningTab") val isOpenningTab: Boolean?,
    @Json(name = "article") val article: CmsArticle?,
    @Json(name = "search") val search: CmsSearch?,
    @Json(name = "analytics") val analytics: HomeTracking?
)
