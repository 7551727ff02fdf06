/*
 * Wraps an optional TMTag that is read and written under the key tags.
 */
package com.cybevel.core.local.models.tracking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TMTrackingWeb(@Json(name = "tags") val tags: TMTag?)
