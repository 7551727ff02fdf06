/*
 * Groups notification items under a heading with an icon, title, description and buttons. The JSON
 * key "mainsettings" fills items, and every property may be null.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationSection(
    @Json(name="icon") val icon: String?,
    @Json(name="title") val title: String?,
    @Json(name="desc") val desc: String?,
    @Json(name="mainsettings") val items: List<NotificationItem>?,
    @Json(name="buttons") val buttons: List<Button>?
)
