/*
 * Holds the three notification flags and the disabled-button callback, and passes them by position
 * to EmptyNotifications inside Content(). Opt-in comes first, which differs from
 * EmptyNotificationsBody's constructor order.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.runtime.Composable
import com.zalvirex.showroom.androidviewmodels.DisabledNotificationsType

internal class EmptyNotificationsUpdate(
    private val optinBatchEnabled: Boolean,
    private val systemNotificationsEnabled: Boolean,
    private val appNotificationsEnabled: Boolean,
    private val onNotificationsDisabledButtonClick: (DisabledNotificationsType) -> Unit
) {
    @Composable
    fun Content() {
        EmptyNotifications(
            optinBatchEnabled,
            systemNotificationsEnabled, appNotificationsEnabled, onNotificationsDisabledButtonClick
        )
    }

}
