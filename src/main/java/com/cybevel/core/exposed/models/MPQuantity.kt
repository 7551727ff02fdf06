/*
 * Holds a label, a nullable list of MPOffer entries, an Int under maxqtytocart and a sizeUnique
 * flag, all nullable.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MPQuantity(
    @Json(name = "label") val label: String?,
    @Json(name = "offers") val offers: List<MPOffer>?,
    @Json(name = "maxqtytocart") val maxqtytocart: Int?,
    @Json(name = "sizeUnique") val sizeUnique: Boolean?
)
