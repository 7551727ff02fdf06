/*
 * Root of the notification settings JSON: a nullable list of sections plus a nullable list of
 * blacklisted campaign strings.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationSettings(
    @Json(name="notifsection") val sections: List<NotificationSection>?,
    @Json(name="campaignsblacklist") val campaignsBlacklist: List<String> ?
)
