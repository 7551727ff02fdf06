package com.zalvirex.showroom.fragments

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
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
) : Function2<Composer, Int, Unit> {

    /**
     * changedFlags is unused; the captured changed and default values are replayed.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        // default is passed through unchanged, so parameters that were defaulted in the first call
        // stay defaulted. Only changed gets the force bit.
        NotificationsDisabledFrame(
            modifier,
            showMessage,
            showConsentsButton,
            showSystemNotificationsButton,
            showAppNotificationsButton,
            onButtonClick,
            composer,
            updateChangedFlags(changed or 1),
            default
        )
    }
}
