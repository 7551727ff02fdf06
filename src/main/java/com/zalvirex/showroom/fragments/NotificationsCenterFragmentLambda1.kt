/*
 * Renders the notification center screen inside the app theme.
 */
package com.zalvirex.showroom.fragments

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.Composable
import com.zalvirex.showroom.theme.AppTheme

val notificationsCenterThemedScreen: @Composable (OnBackPressedDispatcher) -> Unit = { dispatcher: OnBackPressedDispatcher ->
    AppTheme {
        // Back clicks go to the dispatcher, which runs its enabled back callbacks.
        NotificationCenterScreen(onBackClick = { dispatcher.onBackPressed() })
    }
}
