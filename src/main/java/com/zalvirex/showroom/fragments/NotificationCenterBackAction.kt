/*
 * Runs the notification center's back action: all messages are marked read first, and then the
 * shared backHandlerEnabled state is switched off.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.runtime.MutableState
import com.zalvirex.showroom.androidviewmodels.NotificationsCenterAndroidViewModel

internal class NotificationCenterBackAction(
    private val viewModel: NotificationsCenterAndroidViewModel,
    private val backHandlerEnabled: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        viewModel.markAllMessagesAsRead()
        backHandlerEnabled.value = false
    }
}
