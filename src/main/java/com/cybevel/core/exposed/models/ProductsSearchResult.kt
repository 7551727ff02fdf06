/*
 * Holds a search response with a nullable disclaimer and a nullable list of ProductSearch; @Json
 * maps the key miniproducts onto products.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true,
)
data class ProductsSearchResult(
    @Json(name = "disclaimer")
    val disclaimer: Disclaimer?,
    @Json(name = "miniproducts")
    val products: List<ProductSearch>?,
)
