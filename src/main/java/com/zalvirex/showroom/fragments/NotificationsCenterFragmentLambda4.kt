/*
 * Shows the empty notifications view with three false arguments and a no-op callback.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.runtime.Composable

val emptyNotificationsPreview: @Composable () -> Unit = {
    EmptyNotifications(false, false, false, {})
}
