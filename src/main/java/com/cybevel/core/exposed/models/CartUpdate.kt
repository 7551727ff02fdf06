/*
 * Describes one requested cart change as read from JSON; every field is nullable, so absent keys
 * leave properties null, and id is a Long.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartUpdate(

    @Json(name = "code") val code: String?,

    @Json(name = "id") val id: Long?,

    @Json(name = "quantity") val quantity: Int?,

    @Json(name = "type") val type: Int?,

    @Json(name = "type_result") val typeResult: Int?,

    @Json(name = "version") val version: Int?
)
