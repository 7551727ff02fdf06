/*
 * Carries no arguments for the message, so every invocation draws the same
 * NotificationsDisabledFrameMessage.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.runtime.Composable

// Re-runs NotificationsDisabledFrameMessage when its scope recomposes.
internal class NotificationsDisabledFrameMessageLambda(
    private val changed: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        NotificationsDisabledFrameMessage()
    }
}
