/*
 * Models one consent entry read from JSON, with each property bound to its JSON key by @Json;
 * every property is nullable, so a missing key yields null instead of failing.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsentItem(
    @Json(name = "typeoptin") val typeoptin: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "label") val label: String?,
    @Json(name = "desc") val desc: String?,
    @Json(name = "optin") val optin: Boolean?,
    @Json(name = "hideswitch") val hideswitch: Boolean?,
    @Json(name = "buttons") val buttons: List<Button>?,
    @Json(name = "defaultoptin") val defaultOptin: Boolean?,
    @Json(name = "alwaysoptin") val alwaysOptin: Boolean?
)
