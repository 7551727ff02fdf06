/*
 * Reports a basket view: a user event and a basket_view event carrying the products are bundled
 * into one request and sent for the configured datamart. One timestamp is reused for both events,
 * the request and the query parameters, so they all carry the same instant.
 */
package com.cybevel.core.api.repositories

import com.cybevel.core.local.models.tracking.MediarithmicsConfiguration
import com.cybevel.core.local.models.tracking.MediarithmicsEvent
import com.cybevel.core.local.models.tracking.MediarithmicsEventName
import com.cybevel.core.local.models.tracking.MediarithmicsProduct
import com.cybevel.core.local.models.tracking.MediarithmicsUser

/**
 * Sends basket view to Mediarithmics
 * */
suspend fun MediarithmicsRepository.basketView(
    configuration : MediarithmicsConfiguration,
    user: MediarithmicsUser,
    advertisingId : String,
    envTemplate : String,
    products: List<MediarithmicsProduct>
) {
    val timestamp = System.currentTimeMillis()
    val defaultEvent = buildUserEvent(user, timestamp, advertisingId)
    // The backslash stops Kotlin from reading $ as a string template, so the keys are sent with a
    // literal leading $.
    val event = MediarithmicsEvent(
        timestamp,
        MediarithmicsEventName.`$basket_view`,
        mapOf(
            "\$user_account_id" to user.userId,
            "env_template" to envTemplate,
            "\$items" to products
        )
    )
    val body = buildRequest(configuration, user, timestamp, advertisingId, listOf(defaultEvent, event))
    mediarithmicsService.sendUserActivities(
        configuration.datamartId,
        buildParams(configuration, body, timestamp),
        body
    )
}
