package com.cybevel.pulsar.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Trackers and tags
 */
@JsonClass(generateAdapter = true)
data class Manager (

    @Json(name = "trackers")
    val trackers: List<Tracker>?,

    @Json(name = "tags")
    val tags: List<Tag>?

)
