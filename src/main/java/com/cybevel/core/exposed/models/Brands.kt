/*
 * Holds the parsed brands payload: the brand list, the integer under "nb" and the opt-in block,
 * each null when missing.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Brands(
    @Json(name = "brandlist") val brands: List<Brand>?,
    @Json(name = "nb") val numberBrandVisible: Int?,
    @Json(name = "optin") val optin: BrandsOptin?
)
