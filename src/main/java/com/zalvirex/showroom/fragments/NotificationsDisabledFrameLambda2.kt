/*
 * Captures every argument of a NotificationsDisabledFrame call, the modifier and the four
 * visibility flags included, so the call can be replayed as a plain composable.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalvirex.showroom.androidviewmodels.DisabledNotificationsType

// Re-runs NotificationsDisabledFrame with the captured arguments when its scope recomposes.
internal class NotificationsDisabledFrameRestartLambda(
    private val modifier: Modifier,
    private val showMessage: Boolean,
    private val showConsentsButton: Boolean,
    private val showSystemNotificationsButton: Boolean,
    private val showAppNotificationsButton: Boolean,
    private val onButtonClick: (DisabledNotificationsType) -> Unit,
    private val changed: Int,
    private val default: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The four flags are all Boolean and passed by position, so swapping two would still
        // compile but show the wrong rows.
        NotificationsDisabledFrame(
            modifier,
            showMessage,
            showConsentsButton,
            showSystemNotificationsButton,
            showAppNotificationsButton,
            onButtonClick
        )
    }
}
