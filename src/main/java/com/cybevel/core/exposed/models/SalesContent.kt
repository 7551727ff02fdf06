/*
 * Models the sales list, the "mecawaps" string and the "earlybirds_ids" list, each nullable, under
 * their JSON keys.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SalesContent(
	@Json(name = "sales") val sales: List<Sale>?,
	@Json(name = "mecawaps") val mecaWapsSlot: String?,
	@Json(name = "earlybirds_ids") val earlyBirdsList: List<EarlyBirdsData>?
)
