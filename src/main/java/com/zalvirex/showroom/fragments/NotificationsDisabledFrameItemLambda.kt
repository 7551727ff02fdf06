package com.zalvirex.showroom.fragments

import androidx.compose.runtime.Composable

// Re-runs NotificationsDisabledFrameItem with the captured arguments when its scope recomposes.
internal class NotificationsDisabledFrameItemLambda(
    private val title: String,
    private val buttonTitle: String,
    private val onButtonClick: () -> Unit,
    private val changed: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The item recomposes with its captured title, button title and callback.
        NotificationsDisabledFrameItem(
            title,
            buttonTitle,
            onButtonClick
        )
    }
}
