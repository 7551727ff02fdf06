/*
 * Holds four optional values read from JSON, each bound by a Json annotation to its snake_case
 * key, so any key may be absent or null.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentFacilities(
        @Json(name = "display_info")
        val displayInfo: Boolean?,
        @Json(name = "icon")
        val icon: String?,
        @Json(name = "link_simulation")
        val linkSimulation: String?,
        @Json(name = "text")
        val text: String?
)
