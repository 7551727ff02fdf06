package com.cybevel.pulsar.exposed.models

import com.squareup.moshi.Json

/**
 * A named tag of the Pulsar configuration file and the variants it sends to each tracker.
 */
data class Tag(
    @Json(name = "name") val name: String,
    @Json(name = "variants") val variants: List<Variant>? = null
)
