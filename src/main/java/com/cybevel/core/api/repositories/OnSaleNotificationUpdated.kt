/*
 * Replaces the cached session's notifications with the server's list and re-announces the session
 * to the connect listener; without a cached session it does nothing.
 */
package com.cybevel.core.api.repositories

import com.cybevel.core.exposed.models.SaleNotifications

suspend fun ClientRepository.onSaleNotificationUpdated(notificationData: SaleNotifications) {
    connect?.let {
        val updated = it.copy(notifications = notificationData.notifications)
        connect = updated
        connectListener.onUserConnected(updated)
    }
}
