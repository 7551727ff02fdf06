package com.zalvirex.showroom.fragments

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.zalvirex.showroom.androidviewmodels.DisabledNotificationsType
import com.zalvirex.showroom.androidviewmodels.NotificationCenterUiState
import com.cybevel.core.local.models.NotificationCenterMessageUiState

// Re-runs NotificationCenterScreenContent with the captured arguments when its scope recomposes.
internal class NotificationCenterScreenContentLambda(
    private val uiState: NotificationCenterUiState,
    private val loading: Int,
    private val scaffoldState: ScaffoldState,
    private val onBackClick: () -> Unit,
    private val onMessageClick: (NotificationCenterMessageUiState) -> Unit,
    private val onMessageDeleted: (NotificationCenterMessageUiState) -> Unit,
    private val onEndOfPage: () -> Unit,
    private val onRefresh: () -> Unit,
    private val onNotificationsDisabledButtonClick: (DisabledNotificationsType) -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * The incoming changedFlags are ignored; the flags captured from the original call are
     * replayed instead.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Setting bit 0 of the captured flags forces this restart to recompose instead of
        // skipping, and updateChangedFlags adapts the remaining bits for the restart.
        NotificationCenterScreenContent(
            uiState,
            loading,
            scaffoldState,
            onBackClick,
            onMessageClick,
            onMessageDeleted,
            onEndOfPage,
            onRefresh,
            onNotificationsDisabledButtonClick,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
