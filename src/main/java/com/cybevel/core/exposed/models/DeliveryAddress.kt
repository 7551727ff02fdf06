/*
 * One postal address inside a delivery payload, mapped from snake_case keys such as last_name, lat
 * and lon. Every field is nullable; addressLines keeps the lines in order and its type allows null
 * entries.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryAddress (
    @Json(name = "id") val id: Long?,
    @Json(name = "label") val label: String?,
    @Json(name = "country") val country: Int?,
    @Json(name = "civility") val civility: Int?,
    @Json(name = "last_name") val lastName: String?,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "address_lines") val addressLines: List<String?>?,
    @Json(name = "zip") val zip: String?,
    @Json(name = "city") val city: String?,
    @Json(name = "phone") val phone: String?,
    @Json(name = "infos") val infos: Map<String, String>?,
    @Json(name = "lat") val latitude: Float?,
    @Json(name = "lon") val longitude: Float?
)
