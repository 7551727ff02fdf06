/*
 * On each call, tags the object from getPulsar with a fixed key, records the notifications screen
 * view in analytics, and then fetches notifications with push false, in that order.
 */
package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.androidviewmodels.NotificationsCenterAndroidViewModel
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.tracking.SDKTracker

internal class NotificationCenterTrackingAction(
    private val viewModel: NotificationsCenterAndroidViewModel,
) {

    suspend operator fun invoke() {
        getPulsar().tag("FIREBASE_ACCOUNT_NOTIFICATIONS")
        SDKTracker.analyticsTracker("compte client / notifications")
        viewModel.fetchNewNotifications(push = false)
    }

}
