/*
 * Wraps the notification center list in a composable function object. The constructor captures the
 * message list, three notification flags and four callbacks, and invoke passes all of them
 * unchanged to NotificationCenterList.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.runtime.Composable
import com.zalvirex.showroom.androidviewmodels.DisabledNotificationsType
import com.cybevel.core.local.models.NotificationCenterMessageUiState

class NotificationCenterListLambda(val onEndOfPage: () -> Unit, val onNotificationsDisabledButtonClick: (disabledNotificationsType:DisabledNotificationsType) -> Unit, val onMessageClick: (message: NotificationCenterMessageUiState) -> Unit, val onMessageDeleted: (message: NotificationCenterMessageUiState) -> Unit, val messages : kotlinx.collections.immutable.ImmutableList<NotificationCenterMessageUiState>, val optinBatchEnabled:Boolean, val systemNotificationsEnabled:Boolean, val appNotificationsEnabled:Boolean): @Composable () -> Unit {

        @Composable
        override fun invoke() {
            NotificationCenterList(
                messages = messages,
                optInBatchEnabled = optinBatchEnabled,
                systemNotificationsEnabled = systemNotificationsEnabled,
                appNotificationsEnabled = appNotificationsEnabled,
                onNotificationsDisabledButtonClick = onNotificationsDisabledButtonClick,
                onMessageClick = onMessageClick,
                onMessageDeleted = onMessageDeleted,
                onEndOfPage = onEndOfPage
            )
        }
}
