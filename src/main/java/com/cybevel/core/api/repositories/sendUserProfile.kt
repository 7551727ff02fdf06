/*
 * Sends the user profile alone: only the event built by buildUserEvent goes into the request, with
 * no page or action event, and it is posted for the configured datamart.
 */
package com.cybevel.core.api.repositories

import com.cybevel.core.local.models.tracking.MediarithmicsConfiguration
import com.cybevel.core.local.models.tracking.MediarithmicsUser

/**
 * Sends user profile to Mediarithmics
 * */
suspend fun MediarithmicsRepository.setUserProfile(configuration: MediarithmicsConfiguration,
                                                   user: MediarithmicsUser,
                                                   advertisingId: String) {
    // The same timestamp is given to the event, the request and the parameters.
    val timestamp = System.currentTimeMillis()
    val defaultEvent = buildUserEvent(user, timestamp, advertisingId)

    val body =
        buildRequest(configuration, user, timestamp, advertisingId, listOf(defaultEvent))
    mediarithmicsService.sendUserActivities(
        configuration.datamartId,
        buildParams(configuration, body, timestamp),
        body
    )
}
