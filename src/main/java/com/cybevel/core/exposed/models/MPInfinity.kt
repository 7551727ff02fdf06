/*
 * Models an offer read from JSON: a nested cart request, description and media, a Long id, a
 * Double price, and conditions, link_conditions and tracking strings, all nullable.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MPInfinity(
    @Json(name = "cart_request")
    val cartRequest: MPInfinityRequest?,
    @Json(name = "conditions")
    val condition: String?,
    @Json(name = "desc")
    val infinityDesc: InfinityDescription?,
    @Json(name = "id")
    val id: Long?,
    @Json(name = "link_conditions")
    val linkCondition: String?,
    @Json(name = "media")
    val media: Media?,
    @Json(name = "price")
    val price: Double?,
    @Json(name = "tracking")
    val tracking: String?,
)
