/*
 * Models a JSON object pairing a "baseurl" string map with a "vplist" response of SalesContent.
 */
package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Sales(
	@Json(name = "baseurl") val baseUrls: Map<String, String>?,
	@Json(name = "vplist") val vplist: Response<SalesContent>?
)
