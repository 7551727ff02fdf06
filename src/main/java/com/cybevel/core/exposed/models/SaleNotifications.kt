/*
 * Wraps the optional list read from the JSON key "notificationlist".
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaleNotifications(
	@Json(name = "notificationlist") val notifications: List<NotificationsSale>?
)
