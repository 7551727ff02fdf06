/*
 * Wraps the view model's notification fetch as a no-argument function that always passes push as
 * true.
 */
package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.androidviewmodels.NotificationsCenterAndroidViewModel

internal class FetchNewNotificationsAction(
    private val viewModel: NotificationsCenterAndroidViewModel,
) : () -> Unit {
    override fun invoke() { viewModel.fetchNewNotifications(push = true) }
}
