/*
 * Describes one variant; tracker, name and type are required, and args defaults to an empty map
 * when omitted.
 */
package com.cybevel.pulsar.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Variant(
    @Json(name = "tracker") val tracker: String,
    @Json(name = "name") val name: String,
    @Json(name = "args") val arguments: Map<String, Any?> = emptyMap(),
    @Json(name = "type") val type: String
)
