/*
 * Subscribes to or unsubscribes from notifications for one sale and returns the updated
 * SaleNotifications.
 */
package com.cybevel.core.api.repositories

import com.cybevel.core.exposed.models.SaleNotifications
import com.cybevel.core.extensions.processResult

suspend fun ClientRepository.updateSaleNotification(
        saleId: Long,
        isSubscribed: Boolean): SaleNotifications {
    // delete is always the inverse of pushnotif, so saleid 42 with isSubscribed false sends
    // pushnotif false and delete true.
    val body = mapOf(
            Pair("saleid", saleId),
            Pair("pushnotif", isSubscribed),
            Pair("delete", !isSubscribed)
    )

    return processResult(clientService.updateSaleNotification(
            requestFactory.headers(),
            body), null)
}
