/*
 * Describes one tag variant as a name, a tracker, a type and a string-to-string args map, all
 * nullable, with a Moshi-generated JSON adapter.
 */
package com.cybevel.core.local.models.tracking

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class TMTagVariant(
    @param:Json(name = "name") val name: String?,
    @param:Json(name = "tracker") val tracker: String?,
    @param:Json(name = "args") val args: Map<String, String>?,
    @param:Json(name = "type") val type: String?
)
