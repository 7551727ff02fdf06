/*
 * Wraps the country list found under the JSON key listCountry; the list is null when that key is
 * absent.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Countries(
    @Json(name = "listCountry") val countries: List<Country>?
)
