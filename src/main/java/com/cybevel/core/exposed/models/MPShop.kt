/*
 * Holds a shop decoded from JSON: brand and promo lists, a Long id and a label, each nullable when
 * its key is absent.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MPShop(
    @Json(name = "brands") val brands: List<MPBrand>?,
    @Json(name = "id") val id: Long?,
    @Json(name = "label") val label: String?,
    @Json(name = "promos") val promos: List<MPCartAdvantage>?
)
