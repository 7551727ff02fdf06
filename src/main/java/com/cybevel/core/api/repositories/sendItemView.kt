/*
 * Reports a view of a single product on a sale page, built like the list view but with one
 * product. The user event and the item_view event are bundled into one request for the configured
 * datamart, stamped with the same millisecond timestamp throughout.
 */
package com.cybevel.core.api.repositories

import com.cybevel.core.local.models.tracking.MediarithmicsConfiguration
import com.cybevel.core.local.models.tracking.MediarithmicsEvent
import com.cybevel.core.local.models.tracking.MediarithmicsEventName
import com.cybevel.core.local.models.tracking.MediarithmicsProduct
import com.cybevel.core.local.models.tracking.MediarithmicsUser

/**
 * Sends item view to Mediarithmics
 * */
suspend fun MediarithmicsRepository.itemView(
    configuration : MediarithmicsConfiguration,
    user: MediarithmicsUser,
    advertisingId : String,
    saleName : String,
    saleId : String,
    categoryName : String,
    envTemplate: String,
    product : MediarithmicsProduct
) {
    val timestamp = System.currentTimeMillis()
    val defaultEvent = buildUserEvent(user, timestamp, advertisingId)
    // The lone product is wrapped in a list so $items keeps the list shape used by the basket and
    // list events; the page fields are copied as given, with no check for empty strings.
    val event = MediarithmicsEvent(
        timestamp,
        MediarithmicsEventName.`$item_view`,
        mapOf(
            "\$user_account_id" to user.userId,
            "page_sale_name" to saleName,
            "page_sale_id" to saleId,
            "page_category_name" to categoryName,
            "env_template" to envTemplate,
            "\$items" to listOf(product)
        )
    )
    val body = buildRequest(configuration, user, timestamp, advertisingId, listOf(defaultEvent, event))
    mediarithmicsService.sendUserActivities(
        configuration.datamartId,
        buildParams(configuration, body, timestamp),
        body
    )
}
