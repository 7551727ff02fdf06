/*
 * Holds one search filter as five optional strings, with the JSON key "value_i18n" mapped to
 * localizedValue; the companion constant holds the lowercase text "and".
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchFilter(
    @Json(name = "id")
    val id: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "value")
    val value: String?,
    @Json(name = "value_i18n")
    val localizedValue: String?,
    @Json(name = "operation")
    val operation: String?
) {
    companion object {
        const val AND = "and"
    }
}
