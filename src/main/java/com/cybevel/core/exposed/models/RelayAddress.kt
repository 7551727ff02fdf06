package com.cybevel.core.exposed.models

import com.squareup.moshi.Json

/** Relay point a delivery option ships to. */
data class RelayAddress(
    @Json(name = "id") val id: Long?,
    @Json(name = "name") val name: String?,
    @Json(name = "address") val address: String?,
    @Json(name = "zip") val zip: String?,
    @Json(name = "city") val city: String?,
    @Json(name = "distance") val distance: Int? = null
)
