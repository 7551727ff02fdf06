/*
 * Names a tag and lists its operations as variants; both may be null.
 */
package com.cybevel.core.local.models.tracking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ECATag(
    @Json(name = "name") val name: String?,
    @Json(name = "variants") val variants: List<ECAOperation>?
)
