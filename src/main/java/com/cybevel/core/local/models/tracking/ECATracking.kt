/*
 * Wraps a single ECATag under the JSON key tags.
 */
package com.cybevel.core.local.models.tracking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ECATracking(
    @Json(name = "tags") val tags: ECATag?
)
