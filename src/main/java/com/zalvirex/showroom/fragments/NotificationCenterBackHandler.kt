/*
 * A suspending back step that calls onBackClick only while backHandlerEnabled is false; while the
 * flag is true it does nothing.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.runtime.MutableState

internal class NotificationCenterBackHandler(
    private val onBackClick: () -> Unit,
    private val backHandlerEnabled: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        if (backHandlerEnabled.value.not()) {
            onBackClick.invoke()
        }
    }
}
