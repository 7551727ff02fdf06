/*
 * Describes one header slot: visibility flag, action string, image and title, each left null when
 * absent from the JSON.
 */
package com.cybevel.core.local.models.tracking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeaderCookieAction(
    @Json(name = "show") val show: Boolean?,
    @Json(name = "action") val action: String?,
    @Json(name = "img") val img: String?,
    @Json(name = "title") val title: String?
)
