/*
 * Holds one applied advantage read from JSON; every field is nullable, and the Json annotations
 * map keys like commandeid and dateused to other property names.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UsedAdvantage(
    @Json(name = "id") val id: Int?,
    @Json(name = "title") val title: String?,
    @Json(name = "amount") val amount: Double?,
    @Json(name = "percent") val percent: String?,
    @Json(name = "orderAction") val orderAction: String?,
    @Json(name = "commandeid") val orderId: Int?,
    @Json(name = "dateused") val dateUsed: String?
)
