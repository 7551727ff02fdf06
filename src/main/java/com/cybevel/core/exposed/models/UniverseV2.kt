/*
 * Holds a universe and subuniverse pair from JSON, all nullable, with @Json mapping names such as
 * "urlpicto" to banner.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UniverseV2(
    @Json(name="universeid") val id: Int?,
    @Json(name="universelabel") val label: String?,
    @Json(name="subuniverseid") val subuniverseid: Int?,
    @Json(name="subuniverselabel") val subuniverselabel: String?,
    @Json(name="urlpicto") val banner: String?
)
