/*
 * Groups a disclaimer, a list of Product and a Sale, each nullable and taken from the JSON key of
 * the same name.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true,
)
data class Recommendations(
    @Json(name = "disclaimer")
    val disclaimer: Disclaimer?,
    @Json(name = "products")
    val products: List<Product>?,
    @Json(name = "sale")
    val sale: Sale?,
)
