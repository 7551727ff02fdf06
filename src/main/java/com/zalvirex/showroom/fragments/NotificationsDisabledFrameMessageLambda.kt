package com.zalvirex.showroom.fragments

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Re-runs NotificationsDisabledFrameMessage when its scope recomposes.
internal class NotificationsDisabledFrameMessageLambda(
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changedFlags: Int) {
        // Only the flags are replayed, and bit 0 forces the message to recompose.
        NotificationsDisabledFrameMessage(composer, updateChangedFlags(changed or 1))
    }
}
