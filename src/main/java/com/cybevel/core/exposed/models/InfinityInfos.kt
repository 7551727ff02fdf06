/*
 * Holds Infinity prices and light and dark texts read from lowercase JSON keys. Every field is
 * nullable, so any key may be absent.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InfinityInfos(
    @Json(name = "action") val action: String?,
    @Json(name = "infinityprice") val infinityPrice: Double?,
    @Json(name = "remainingprice") val remainingPrice: Double?,
    @Json(name = "lighttext") val descLight: String?,
    @Json(name = "darktext") val descDark: String?
)
