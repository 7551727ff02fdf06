/*
 * Holds optional display data; the JSON key text fills description and pricelabel fills
 * priceLabel, so changing either @Json name changes which key is read.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InfinityDescription(
    @Json(name = "button") val button: Button?,
    @Json(name = "items") val items: List<String>?,
    @Json(name = "pricelabel") val priceLabel: String?,
    @Json(name = "text") val description: String?,
    @Json(name = "title") val title: String?
)
