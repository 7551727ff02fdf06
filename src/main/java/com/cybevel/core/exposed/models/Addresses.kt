/*
 * Wraps an address list together with an adrid value, both nullable, as decoded from JSON.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Addresses(
    @Json(name = "adrid")
    val addresseId: Int?,
    @Json(name = "adrlist")
    val addresses: List<Address>?
)
