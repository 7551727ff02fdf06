/*
 * Pairs three nullable flags, read from calnotif, emailnotif and pushnotif, with an optional
 * nested Sale value.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationsSale(
    @Json(name = "calnotif") val calendar: Boolean?,
    @Json(name = "emailnotif") val email: Boolean?,
    @Json(name = "pushnotif") val push: Boolean?,
    @Json(name = "sale") val sale: Sale?,
)
