/*
 * Holds an optional link and its link text, read from and written to the "popinlink" and
 * "popinlinktxt" JSON keys.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PopinCgv(
        @Json(name = "popinlink")
        val popinlink: String?,
        @Json(name = "popinlinktxt")
        val popinlinktxt: String?
)
