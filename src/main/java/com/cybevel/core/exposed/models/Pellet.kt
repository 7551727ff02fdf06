/*
 * Carries two nullable strings, firstText and secondText, mapped to JSON keys of the same names.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Pellet(
    @Json(name = "firstText") val firstText: String?,
    @Json(name = "secondText") val secondText: String?
)
