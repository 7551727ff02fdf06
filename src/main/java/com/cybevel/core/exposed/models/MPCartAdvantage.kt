/*
 * Describes one entry of the promos list in MPCart: its amount or percent, minimum thresholds,
 * visibility flags and nested sale entries.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MPCartAdvantage(
    @Json(name = "amount")
    val amount: Double?,
    @Json(name = "datemin")
    val date: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "displayable")
    val displayable: Boolean?,
    @Json(name = "enable")
    val enable: Boolean?,
    @Json(name = "id")
    val id: Long?,
    @Json(name = "isCumul")
    val isCumul: Boolean?,
    @Json(name = "minimum")
    val minimum: Double?,
    @Json(name = "minproducts")
    val minProducts: Int?,
    @Json(name = "percent")
    val percent: Int?,
    @Json(name = "sales")
    val sales: List<MPCartAdvantageSale>?,
    @Json(name = "showDescription")
    val showDescription: Boolean?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "type")
    val type: Int?
)
