/*
 * Holds a tag name and its variant list, both nullable, with a Moshi-generated JSON adapter
 * requested by @JsonClass.
 */
package com.cybevel.core.local.models.tracking

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class TMTag(
    @param:Json(name = "name") val name: String?,
    @param:Json(name = "variants") val variants: List<TMTagVariant>?
)
