/*
 * Bundles one call to NotificationCenterScreenContent into an object that can be invoked as a
 * composable function. The screen state, loading value, scaffold state and callbacks are stored
 * together and replayed on each invocation.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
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
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Arguments are passed by position. Reordering the fields or the target's parameters would
        // compile and silently swap same-typed values, such as onMessageClick with
        // onMessageDeleted, or onEndOfPage with onRefresh.
        NotificationCenterScreenContent(
            uiState,
            loading,
            scaffoldState,
            onBackClick,
            onMessageClick,
            onMessageDeleted,
            onEndOfPage,
            onRefresh,
            onNotificationsDisabledButtonClick
        )
    }
}
