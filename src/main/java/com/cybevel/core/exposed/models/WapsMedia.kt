/*
 * Holds one media record decoded from JSON. Every property is nullable, so a key that is missing
 * or set to null simply leaves its property null. WapsMediaJsonAdapter fills and writes this class
 * key by key.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WapsMedia(
    @Json(name = "blank")
    val isBlank: Boolean?,
    @Json(name = "clickRef")
    val clickReference: String?,
    @Json(name = "link")
    val link: String?,
    @Json(name = "mediaId")
    val id: Long?,
    @Json(name = "ExtId")
    val extId: String?,
    @Json(name = "TexteAff")
    val label: String?,
    @Json(name = "slotId")
    val slotId: Long?,
    @Json(name = "slotNumber")
    val slotNumber: Int?,
    @Json(name = "template")
    val template: String?,
    @Json(name = "url")
    val url: String?,
    @Json(name = "campaignName")
    val wapsSlot: String?,
    @Json(name = "condition")
    val condition: String?,
    @Json(name = "bgColor")
    val backgroundColor: String?,
    @Json(name = "pictoColor")
    val pictoColor: String?
)
