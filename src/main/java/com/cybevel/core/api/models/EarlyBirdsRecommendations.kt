/*
 * Holds a recommendation set: a string Id plus an optional list of EarlyBirdsRecommendation
 * entries.
 */
package com.cybevel.core.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EarlyBirdsRecommendations(
    @Json(name = "Id")
    val id: String?,
    @Json(name = "Recommendations")
    val recommendations: List<EarlyBirdsRecommendation>?
)
