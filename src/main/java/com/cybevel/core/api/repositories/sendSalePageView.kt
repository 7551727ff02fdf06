/*
 * Reports a sale page view: a user event plus a sale_page_view event naming the sale and template
 * are sent together in one request for the configured datamart, sharing one timestamp.
 */
package com.cybevel.core.api.repositories

import com.cybevel.core.local.models.tracking.MediarithmicsConfiguration
import com.cybevel.core.local.models.tracking.MediarithmicsEvent
import com.cybevel.core.local.models.tracking.MediarithmicsEventName
import com.cybevel.core.local.models.tracking.MediarithmicsUser

/**
 * Sends sale page view to Mediarithmics
 * */
suspend fun MediarithmicsRepository.salePageView(
    configuration : MediarithmicsConfiguration,
    user : MediarithmicsUser,
    advertisingId: String,
    saleName: String,
    saleId: String,
    envTemplate : String,
) {
    val timestamp = System.currentTimeMillis()
    val defaultEvent = buildUserEvent(user, timestamp, advertisingId)
    // Unlike the item events this one carries no $items key and no category, and its event name
    // has no leading $, so it needs no backticks.
    val event = MediarithmicsEvent(
        timestamp,
        MediarithmicsEventName.sale_page_view,
        mapOf(
            "\$user_account_id" to user.userId,
            "page_sale_name" to saleName,
            "page_sale_id" to saleId,
            "env_template" to envTemplate
        )
    )
    val body = buildRequest(configuration, user, timestamp, advertisingId, listOf(defaultEvent, event))
    mediarithmicsService.sendUserActivities(
        configuration.datamartId,
        buildParams(configuration, body, timestamp),
        body
    )
}
