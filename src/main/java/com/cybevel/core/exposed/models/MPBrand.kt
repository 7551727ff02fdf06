/*
 * Holds one brand's data as read from JSON; every property is nullable and mapped from a lowercase
 * key by @Json, and @JsonClass requests a generated adapter.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MPBrand(
    @Json(name = "enddate")
    val endDate: String?,
    @Json(name = "id")
    val id: Long?,
    @Json(name = "infinityinfos")
    val infinityInfos: InfinityInfos?,
    @Json(name = "info")
    val info: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "prods")
    val products: List<MPCartProduct>?,
    @Json(name = "promos")
    val promos: List<MPCartAdvantage>?,
    @Json(name = "total")
    val total: Double?
)
