package com.cybevel.pulsar.exposed.models

import com.squareup.moshi.JsonClass

/**
 * One tracker of the Pulsar configuration file; read by [TrackerJsonAdapter].
 */
@JsonClass(generateAdapter = true)
data class Tracker(
    val name: String,
    val type: String?,
    val GDPRStartBeforeConsent: Boolean,
    val GDPRTrackBeforeConsent: Boolean,
    val GDPRForwardConsent: Boolean,
    val configurations: Map<String, Configuration>?
)
