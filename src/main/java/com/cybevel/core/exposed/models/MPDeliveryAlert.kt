/*
 * Holds an alert block decoded with Moshi; every field is nullable, so any key missing from the
 * JSON leaves its property null.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MPDeliveryAlert(
    @Json(name = "display_alert") val displayAlert: Boolean?,
    @Json(name = "label") val label: String?,
    @Json(name = "brands") val brands: List<DeliveryBrand>?,
    @Json(name = "button") val button: Button?,
    @Json(name = "desc") val buttonDesc: String?
)
