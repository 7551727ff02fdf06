/*
 * Holds the optional delivery notification texts and display flag; every property is nullable, so
 * absent JSON keys become null.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryNotification(
    @Json(name = "display_notification") val displayNotification: Boolean?,
    @Json(name = "title") val title: String?,
    @Json(name = "learn_more") val learnMore: String?,
    @Json(name = "popin_title") val popinTitle: String?,
    @Json(name = "popin_description") val popinDescription: String?
)
