/*
 * Handles the return from the consents configuration screen: the result's code and data are
 * ignored, and new notifications are fetched with push set to true.
 */
package com.zalvirex.showroom.fragments

import androidx.activity.result.ActivityResult
import com.zalvirex.showroom.androidviewmodels.NotificationsCenterAndroidViewModel

internal class ConsentsConfigurationResultHandler(
    private val viewModel: NotificationsCenterAndroidViewModel,
) : (ActivityResult) -> Unit {

    override fun invoke(result: ActivityResult) {
        viewModel.fetchNewNotifications(push = true)
    }

}
