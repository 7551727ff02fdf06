/*
 * Holds the innermost level of the payback data: an amount, a date and a label, all optional text.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaybackItemTarget(
    @Json(name = "amount") val amount: String?,
    @Json(name = "date") val date: String?,
    @Json(name = "label") val label: String?
)
