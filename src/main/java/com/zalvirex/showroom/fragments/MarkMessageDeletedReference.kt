/*
 * Adapts message deletion to a single-argument function: each message passed in goes unchanged to
 * the view model's markMessageAsDeleted as the notification.
 */
package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.androidviewmodels.NotificationsCenterAndroidViewModel
import com.cybevel.core.local.models.NotificationCenterMessageUiState

internal class MarkMessageDeletedReference(
    private val viewModel: NotificationsCenterAndroidViewModel,
) : (NotificationCenterMessageUiState) -> Unit {
    override fun invoke(message: NotificationCenterMessageUiState) {
        viewModel.markMessageAsDeleted(notification = message)
    }
}
