/*
 * Models one tracking event whose JSON keys start with a literal dollar sign, escaped as \$ so
 * Kotlin does not treat it as a string template.
 */
package com.cybevel.core.local.models.tracking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediarithmicsEvent(
        @Json(name = "\$ts") val timestamp: Long?,
        @Json(name = "\$event_name") val eventName: MediarithmicsEventName?,
        @Json(name = "\$properties") val properties: Map<String, Any?>?
)
