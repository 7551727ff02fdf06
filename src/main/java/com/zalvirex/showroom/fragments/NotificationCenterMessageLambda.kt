/*
 * Packages a modifier, a message and its click and delete callbacks as a @Composable () -> Unit,
 * so one message row can travel as a composable lambda. invoke forwards all four unchanged to
 * NotificationCenterMessage.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cybevel.core.local.models.NotificationCenterMessageUiState

class NotificationCenterMessageLambda(private val modifier: Modifier, private val message: NotificationCenterMessageUiState,  private val onMessageClick: (message: NotificationCenterMessageUiState) -> Unit,private val onMessageDeleted: (message: NotificationCenterMessageUiState) -> Unit): @Composable () -> Unit {

    @Composable
    override fun invoke() {
        NotificationCenterMessage(modifier = modifier, message = message, onMessageClick = onMessageClick,onMessageDeleted = onMessageDeleted)
    }
}
