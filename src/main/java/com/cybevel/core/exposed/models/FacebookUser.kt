/*
 * Holds an id, email, first and last name and gender read from JSON keys such as first_name; any
 * field may be null.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FacebookUser(
        @Json(name = "id") val id: String?,
        @Json(name = "email") val email: String?,
        @Json(name = "first_name") val firstName: String?,
        @Json(name = "last_name") val lastName: String?,
        @Json(name = "gender") val gender: String?)
