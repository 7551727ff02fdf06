/*
 * Pairs a motive id with its label; both are optional and named as in the JSON.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Motive(
    @Json(name = "motiveid") val motiveid: Long?,
    @Json(name = "label") val label: String?
)
