/*
 * Describes one notification option as decoded from JSON: label, description, opt-in flags, nested
 * sub-settings and buttons. Every property is nullable, so absent keys simply become null.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationItem(
    @Json(name="typeoptin") val typeoptin: String?,
    @Json(name="label") val label: String?,
    @Json(name="desc") val desc: String?,
    @Json(name="optin") val optin: Boolean?,
    @Json(name="hideswitch") val hideswitch: Boolean?,
    @Json(name="subsettings") val subitems: List<NotificationSubItem>?,
    @Json(name="buttons") val buttons: List<Button>?,
    @Json(name = "isAPush")val isAPush:Boolean?,
    @Json(name="defaultoptin") val defaultOptin: Boolean?,
)
