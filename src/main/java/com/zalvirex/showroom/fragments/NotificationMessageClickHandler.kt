/*
 * Handles a tap on a notification-center message: when the message carries a deeplink, navigation
 * to it starts, and the message is then marked read either way.
 */
package com.zalvirex.showroom.fragments

import android.content.Context
import com.quadatro.store.StoreHelpers
import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.androidviewmodels.NotificationsCenterAndroidViewModel
import com.cybevel.core.local.models.NotificationCenterMessageUiState
import com.cybevel.vortex.exposed.Vortex

internal class NotificationMessageClickHandler(
    private val viewModel: NotificationsCenterAndroidViewModel,
    private val context: Context,
) : (NotificationCenterMessageUiState) -> Unit {
    override fun invoke(message: NotificationCenterMessageUiState) {
        message.deeplink?.also { deeplink ->
            StoreHelpers.handleNavigationPromise(
                context,
                Vortex.get(deeplink)
                    .from(context)
                    .done(m0.z(context)),
            )
        }
        // Runs even when deeplink is null, so a message without a link still counts as read.
        viewModel.markMessageAsRead(notification = message)
    }
}
