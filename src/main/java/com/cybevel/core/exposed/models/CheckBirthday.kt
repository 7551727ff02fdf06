/*
 * Holds a birthday check result read from JSON: an optional validity flag and message.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckBirthday(
        @Json(name = "isvalid") val isValid: Boolean?,
        @Json(name = "message") val message: String?
)
