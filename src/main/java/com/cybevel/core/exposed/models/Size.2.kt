package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * JSON "sizeid" maps to id. Every field may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class Size(
    @Json(name = "available")
    val available: Int?,
    @Json(name = "label")
    val label: String?,
    @Json(name = "sizeid")
    val id: Long?,
    @Json(name = "productid")
    val productId: Long?
)
