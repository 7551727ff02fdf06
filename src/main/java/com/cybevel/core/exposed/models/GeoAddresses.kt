/*
 * Wraps the AddressList array of addresses; a missing array leaves addresses null.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeoAddresses(
    @Json(name = "AddressList") val addresses: List<GeoAddress>?
)
