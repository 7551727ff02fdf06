/*
 * Holds one detail line of a PaybackItem, with its own nested targets. Moshi parses it through
 * PaybackItemDetailsJsonAdapter, which reads isgrey as a nullable boolean.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaybackItemDetails(
    @Json(name = "amount") val amount: String?,
    @Json(name = "date") val date: String?,
    @Json(name = "label") val label: String?,
    @Json(name = "isgrey") val isGrey: Boolean?,
    @Json(name = "details") val paybackItemTargetArray: List<PaybackItemTarget>?,
    @Json(name = "description") val description: String?
)
