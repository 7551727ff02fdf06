/*
 * Holds one recommendation's numeric Id, read from JSON key "Id".
 */
package com.cybevel.core.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EarlyBirdsRecommendation(
    @Json(name = "Id")
    val id: Long?
)
