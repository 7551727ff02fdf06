/*
 * Pairs a form field key with its error message; both are mutable and nullable.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FormError(
    @Json(name = "key") var key: String?,
    @Json(name = "message") var message: String?,
)
