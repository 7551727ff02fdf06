/*
 * Draws the notification center body inside a swipe-to-refresh container, or a loading indicator
 * while no UI state exists yet. The callbacks passed in go straight to the list or the empty-state
 * composable, so every action stays with the caller. All inputs are private vals, so showing a new
 * state or loading count needs a new instance.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.zalvirex.showroom.androidviewmodels.DisabledNotificationsType
import com.zalvirex.showroom.androidviewmodels.NotificationCenterUiState
import com.zalvirex.showroom.components.LoadingCompose
import com.cybevel.core.local.models.NotificationCenterMessageUiState

@Suppress("LongParameterList")
internal class NotificationCenterRefreshContent(
    private val uiState: NotificationCenterUiState?,
    private val loading: Int,
    private val onRefresh: () -> Unit,
    private val onNotificationsDisabledButtonClick: (DisabledNotificationsType) -> Unit,
    private val onMessageClick: (message: NotificationCenterMessageUiState) -> Unit,
    private val onMessageDeleted: (message: NotificationCenterMessageUiState) -> Unit,
    private val onEndOfPage: () -> Unit,
) {

    @Composable
    operator fun invoke(values: PaddingValues) {
        if (uiState != null) {
            with(uiState) {
                // Any positive loading count, such as 1 or 3, shows the refresh spinner; 0 hides
                // it.
                val refreshing = uiState.let { loading > 0 }
                // The remembered state takes the current refreshing value on each recomposition.
                val swipeRefreshState = rememberSwipeRefreshState(refreshing)
                SwipeRefresh(
                    state = swipeRefreshState,
                    onRefresh = onRefresh,
                ) {
                    // With an empty message list the empty-state view is shown instead; it still
                    // gets the enabled, first-page and more-pages flags and the
                    // disabled-notifications callback.
                    if (messages.isNotEmpty()) {
                        NotificationCenterList(
                            messages,
                            notificationsEnabled,
                            isLoadingFirstPage,
                            hasMorePages,
                            onNotificationsDisabledButtonClick,
                            onMessageClick,
                            onMessageDeleted,
                            onEndOfPage
                        )
                    } else {
                        EmptyNotifications(
                            notificationsEnabled,
                            isLoadingFirstPage,
                            hasMorePages,
                            onNotificationsDisabledButtonClick
                        )
                    }

                }
            }
        } else {
            // Without UI state, the raw loading count goes to LoadingCompose.
            LoadingCompose(loading)
        }
    }

}
