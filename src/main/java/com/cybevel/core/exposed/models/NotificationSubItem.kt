/*
 * Holds six nullable values read from and written to one JSON object; the key defaultoptin maps to
 * the property defaultOptin.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationSubItem(
    @Json(name = "typeoptin") val typeoptin: String?,
    @Json(name = "label") val label: String?,
    @Json(name = "optin") val optin: Boolean?,
    @Json(name = "useswitch") val useswitch: Boolean?,
    @Json(name = "isAPush") val isAPush: Boolean?,
    @Json(name = "defaultoptin") val defaultOptin: Boolean?,
)
