/*
 * Reports a view of a product list on a sale page. The user event and an item_list_view event
 * holding the sale, category, template and products go out together in one request for the
 * configured datamart. The shared timestamp ties the events, the request and the parameters to one
 * instant.
 */
package com.cybevel.core.api.repositories

import com.cybevel.core.local.models.tracking.MediarithmicsConfiguration
import com.cybevel.core.local.models.tracking.MediarithmicsEvent
import com.cybevel.core.local.models.tracking.MediarithmicsEventName
import com.cybevel.core.local.models.tracking.MediarithmicsProduct
import com.cybevel.core.local.models.tracking.MediarithmicsUser

/**
 * Sends item list view to Mediarithmics
 * */
suspend fun MediarithmicsRepository.itemListView(
    configuration : MediarithmicsConfiguration,
    user: MediarithmicsUser,
    advertisingId: String,
    saleName: String,
    saleId: String,
    categoryName: String,
    envTemplate : String,
    products: List<MediarithmicsProduct>
) {
    val timestamp = System.currentTimeMillis()
    val defaultEvent = buildUserEvent(user, timestamp, advertisingId)
    val event = MediarithmicsEvent(
        timestamp,
        MediarithmicsEventName.`$item_list_view`,
        mapOf(
            "\$user_account_id" to user.userId,
            "page_sale_name" to saleName,
            "page_sale_id" to saleId,
            "page_category_name" to categoryName,
            "env_template" to envTemplate,
            "\$items" to products
        )
    )
    // The user event comes first in the list, ahead of the page event, and both are sent in a
    // single call; any error from the call is not caught here and reaches the caller.
    val body = buildRequest(configuration, user, timestamp, advertisingId, listOf(defaultEvent, event))
    mediarithmicsService.sendUserActivities(
        configuration.datamartId,
        buildParams(configuration, body, timestamp),
        body
    )
}
