/*
 * Captures the notification center view model and a back callback as a composable lambda whose
 * invoke renders NotificationCenterScreen with them.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.runtime.Composable
import com.zalvirex.showroom.androidviewmodels.NotificationsCenterAndroidViewModel

class NotificationCenterScreenLambda(val onBackClick: () -> Unit,val viewModel: NotificationsCenterAndroidViewModel ) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NotificationCenterScreen(
            viewModel = viewModel,
            onBackClick = onBackClick
        )
    }
}
