/*
 * Holds a relay's info text and its opening list, read from the JSON keys info and opening.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Relay(

	@Json(name = "info")
	val info: String?,

	@Json(name = "opening")
	val opening: List<Opening>?
)
