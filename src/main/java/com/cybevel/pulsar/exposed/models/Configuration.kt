package com.cybevel.pulsar.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Settings for the tablet and phone devices.
 */
@JsonClass(generateAdapter = true)
data class Configuration (

    @Json(name = "tablet")
    val tablet: Device?,

    @Json(name = "phone")
    val phone: Device?

)
