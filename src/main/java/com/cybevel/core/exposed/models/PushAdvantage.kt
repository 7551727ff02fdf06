/*
 * Wraps a single nullable Message read from the JSON key message.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true,
)
data class PushAdvantage(
    @Json(name = "message")
    val message: Message?,
)
