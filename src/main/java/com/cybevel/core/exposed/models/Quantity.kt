/*
 * Carries four nullable values read from JSON: label text, a Model, the integer maxqtytocart and
 * the flag sizeUnique; any of them may be absent.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true,
)
data class Quantity(
    @Json(name = "label")
    val label: String?,
    @Json(name = "model")
    val model: Model?,
    @Json(name = "maxqtytocart")
    val maxqtytocart: Int?,
    @Json(name = "sizeUnique")
    val sizeUnique: Boolean?,
)
