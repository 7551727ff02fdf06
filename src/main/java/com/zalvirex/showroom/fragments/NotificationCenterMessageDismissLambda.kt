/*
 * Binds one message to a delete callback as a DismissValue handler. The DismissValue argument is
 * ignored, so any value passed in deletes the message.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.material.DismissValue
import com.cybevel.core.local.models.NotificationCenterMessageUiState

class NotificationCenterMessageDismissLambda(private val onMessageDeleted: (message: NotificationCenterMessageUiState) -> Unit,private val message:NotificationCenterMessageUiState): (DismissValue) -> Unit {

    override fun invoke(it: DismissValue) {
        onMessageDeleted(message)
    }

}
