/*
 * Holds one operation: optional type and screen strings plus optional content and cart objects,
 * each mapped to the JSON key of the same name.
 */
package com.cybevel.core.local.models.tracking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ECAOperation(
    @Json(name = "type") val type: String?,
    @Json(name = "content") val content: ECAContent?,
    @Json(name = "cart") val cart: ECACart?,
    @Json(name = "screen") val screen: String?
)
