/*
 * Reports a confirmed purchase. A user event plus a transaction_confirmed event carrying the
 * transaction id, basket totals, payment and delivery methods and the products are sent in one
 * request for the configured datamart. Both events and the request parameters share one timestamp.
 */
package com.cybevel.core.api.repositories

import com.cybevel.core.local.models.tracking.MediarithmicsConfiguration
import com.cybevel.core.local.models.tracking.MediarithmicsEvent
import com.cybevel.core.local.models.tracking.MediarithmicsEventName
import com.cybevel.core.local.models.tracking.MediarithmicsProduct
import com.cybevel.core.local.models.tracking.MediarithmicsUser

/**
 * Sends transaction confirmed to Mediarithmics
 * */
suspend fun MediarithmicsRepository.transactionConfirmed(
    configuration : MediarithmicsConfiguration,
    user : MediarithmicsUser,
    advertisingId : String,
    transactionId: String,
    basketRevenue: String,
    basketProductsNumber: String,
    paymentMethod: String,
    deliveryMethod: String,
    envTemplate: String,
    products: List<MediarithmicsProduct>
) {
    val timestamp = System.currentTimeMillis()
    val defaultEvent = buildUserEvent(user, timestamp, advertisingId)
    // Revenue and product count arrive as strings and go into the payload unchanged, so any
    // formatting must be done by the caller; payment and delivery go under the keys
    // basket_moyen_paiement and basket_mode_livraison.
    val event = MediarithmicsEvent(
        timestamp,
        MediarithmicsEventName.`$transaction_confirmed`,
        mapOf(
            "\$user_account_id" to user.userId,
            "\$transaction_id" to transactionId,
            "basket_revenue" to basketRevenue,
            "basket_products_number" to basketProductsNumber,
            "basket_moyen_paiement" to paymentMethod,
            "basket_mode_livraison" to deliveryMethod,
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
