/*
 * Holds one entry of the payback list. @JsonClass makes Moshi use PaybackItemJsonAdapter, which
 * maps the productname key to name.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaybackItem(
    @Json(name = "amount") val amount: String?,
    @Json(name = "date") val date: String?,
    @Json(name = "label") val label: String?,
    @Json(name = "productname") val name: String?,
    @Json(name = "details") val paybackItemDetailsArray: List<PaybackItemDetails>?
)
