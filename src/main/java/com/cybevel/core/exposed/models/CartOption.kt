package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartOption(
    // Id of the option
    @Json(name = "id")
    val id: Long?,
    // Description of the option
    @Json(name = "desc")
    val desc: String?,
    // Price of the option
    @Json(name = "price")
    val price: Double?,
    // Option media
    @Json(name = "media")
    val media: Media?,
    // Conditions
    @Json(name = "conditions")
    val conditions: String?,
    // Conditions link
    @Json(name = "link_conditions")
    val linkConditions: String?,
    // Tracking data
    @Json(name = "tracking")
    val tracking: String?,
    // Is option active
    @Json(name = "active")
    val active: Boolean?
)
