/*
 * Wraps the optional address popin object read from the addresspopin JSON key.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckAddress(
        @Json(name = "addresspopin") val popin: Popin?
)
