package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An absent or null "shares" key gives null, not an empty list.
 */
@JsonClass(generateAdapter = true)
data class Shares(

    @Json(name = "shares")
    val shares: List<Share>?
)
