/*
 * Holds an eco-part description and two optional prices, mapped from lowercase JSON keys; every
 * field may be null.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Ecopart(
        @Json(name = "ecopartdesc")
        val ecoPartDesc: String?,
        @Json(name = "ecopartpricedea")
        val ecoPartPriceDea: Double?,
        @Json(name = "ecopartpricedeee")
        val ecoPartPriceDeee: Double?
)
