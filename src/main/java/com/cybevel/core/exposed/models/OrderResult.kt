/*
 * Holds an optional order together with the updateresult string returned alongside it.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderResult(
        @Json(name = "order") val order: Order?,
        @Json(name = "updateresult") val updateResult: String?
)
