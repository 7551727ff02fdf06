/*
 * Binds one message to a click callback, giving a no-argument function that calls onMessageClick
 * with that message.
 */
package com.zalvirex.showroom.fragments

import com.cybevel.core.local.models.NotificationCenterMessageUiState

class NotificationCenterMessageClickLambda(private val onMessageClick: (message: NotificationCenterMessageUiState) -> Unit,private val message:NotificationCenterMessageUiState
): () -> Unit{
    override fun invoke() {
        onMessageClick(message)
    }

}
