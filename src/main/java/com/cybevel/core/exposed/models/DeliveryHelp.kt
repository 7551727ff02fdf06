/*
 * Holds delivery help content: a list of delivery modes, a title and a title text, all nullable
 * and read from snake-case JSON keys.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryHelp(

      @Json(name = "delivery_modes")
	val modes: List<DeliveryMode>?,
      @Json(name = "title")
	val title: String?,
      @Json(name = "title_text")
	val text: String?
)
