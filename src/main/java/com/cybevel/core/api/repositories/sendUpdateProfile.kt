/*
 * Reports a profile update: a user event and a profile_update event are sent together in one
 * request for the configured datamart, both stamped with the same timestamp.
 */
package com.cybevel.core.api.repositories

import com.cybevel.core.local.models.tracking.MediarithmicsConfiguration
import com.cybevel.core.local.models.tracking.MediarithmicsEvent
import com.cybevel.core.local.models.tracking.MediarithmicsEventName
import com.cybevel.core.local.models.tracking.MediarithmicsUser

/**
 * Sends user profile update to Mediarithmics
 * */
suspend fun MediarithmicsRepository.updateProfile(configuration : MediarithmicsConfiguration,
                                                  user: MediarithmicsUser,
                                                  advertisingId: String) {
    val timestamp = System.currentTimeMillis()
    val defaultEvent = buildUserEvent(user, timestamp, advertisingId)
    // The template is fixed to my_account_other, and unlike the page events no $user_account_id is
    // set here, so the only user data in this request comes through buildUserEvent and
    // buildRequest.
    val event = MediarithmicsEvent(
        timestamp,
        MediarithmicsEventName.profile_update,
        mapOf("env_template" to "my_account_other")
    )
    val body =
        buildRequest(configuration, user, timestamp, advertisingId, listOf(defaultEvent, event))
    mediarithmicsService.sendUserActivities(
        configuration.datamartId,
        buildParams(configuration, body, timestamp),
        body
    )
}
