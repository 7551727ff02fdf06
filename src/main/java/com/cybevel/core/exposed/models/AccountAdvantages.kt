/*
 * Holds the advantages data decoded from JSON: a header label plus lists of available and used
 * entries, each possibly null.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountAdvantages(
    @Json(name = "headerlabel")
    val headerLabel: String?,
    @Json(name = "promos_available")
    val availableAdvantages: List<Advantage>?,
    @Json(name = "promos_used")
    val usedAdvantages: List<UsedAdvantage>?
)
