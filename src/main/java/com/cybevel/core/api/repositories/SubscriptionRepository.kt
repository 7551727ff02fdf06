package com.cybevel.core.api.repositories

import com.bumptech.glide.d
import com.cybevel.core.api.services.SubscriptionService
import com.cybevel.core.exposed.models.RequestFactory

/** Account subscription changes: the password. */
class SubscriptionRepository(
    private val subscriptionService: SubscriptionService,
    private val requestFactory: RequestFactory
) : d() {
    suspend fun changePassword(oldPassword: String, newPassword: String): Any =
        processResult(
            subscriptionService.changePassword(
                requestFactory.headers(),
                mapOf("oldpassword" to oldPassword, "newpassword" to newPassword)
            )
        )
}
