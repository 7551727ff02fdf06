/*
 * One slot: a reference from slotRef and the media list under the capitalised Medias key.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WapsContent(
    @Json(name = "slotRef") val reference: String?,
    @Json(name = "Medias") val medias: List<WapsMedia>?
)
