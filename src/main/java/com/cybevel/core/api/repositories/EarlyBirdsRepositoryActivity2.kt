/*
 * Reports a user activity to the tracker service under the given key, always tagging it with the
 * fixed "App Android" segment and a default-zone timestamp without offset or milliseconds.
 */
package com.cybevel.core.api.repositories

import org.joda.time.DateTime

suspend fun EarlyBirdsRepository.activity(
    action: String,
    target: Map<String, String>,
    source: String,
    metadata: Map<String, Any?>,
    user: Map<String, Any?>,
    trackerKey: String
): EarlyBirdsModel = trackerService.track(
    trackerKey,
    mapOf(
        "action" to action,
        "target" to target,
        "sourceId" to source,
        "metadata" to metadata,
        "segments" to listOf("App Android"),
        "user" to user,
        "timestamp" to DateTime().toString("yyyy-MM-dd'T'HH:mm:ss")
    )
)
