/*
 * Sends the user's opt-in choice for one notification type to the client service.
 */
package com.cybevel.core.api.repositories

suspend fun ClientRepository.updateNotificationSetting(optin: Boolean, type: String) {
    clientService.updateNotificationSetting(
        headers = requestFactory.headers(),
        body = mapOf("isoptin" to optin, "typeoptin" to type)
    )
}
