package com.zalvirex.showroom.fragments

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Re-runs NotificationsDisabledFrameItem with the captured arguments when its scope recomposes.
internal class NotificationsDisabledFrameItemLambda(
    private val title: String,
    private val buttonTitle: String,
    private val onButtonClick: () -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changedFlags: Int) {
        // This forces the item to recompose with its captured title, button title and callback.
        // The new changedFlags are ignored.
        NotificationsDisabledFrameItem(
            title,
            buttonTitle,
            onButtonClick,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
