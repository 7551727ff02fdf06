/*
 * Receives values from the four flows collected in ActivityListenersKt and acts on the activity
 * passed as target, with index choosing the branch. Indexes 0, 2 and 3 take link strings and hand
 * them to routeDeepLink, which calls log(null) on the flow that index collects and then routes the
 * link through Vortex. Index 1 takes a pair of seconds, reschedules the tagged cart expiration
 * notification through WorkManager and refreshes the options menu. Values for an index outside 0
 * to 3 are dropped.
 */
package com.zalvirex.showroom.extensions

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.quadatro.store.R
import com.google.android.exoplayer2.extractor.ts.p
import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.workers.NotificationWorker
import com.zalvirex.showroom.workers.WorkerLogger
import com.cybevel.core.extensions.stateOne
import com.cybevel.core.extensions.stateThree
import com.cybevel.core.extensions.stateTwo
import com.cybevel.vortex.exposed.Vortex
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the values of the activity listeners: routes received links through Vortex,
 * schedules the cart expiration notification and stores session data.
 *
 * @param target The object the collected values are applied to
 * @param index Selects how the collected values are handled
 */
class DeepLinkCollector(
    val target: Any?,
    val index: Int
) : FlowCollector<Any?> {
    /**
     * Routes the link through Vortex or, for the logout link, opens the logout route.
     */
    fun routeDeepLink(linkUrl: String?) {
        // A null value is ignored entirely, with no log(null) call and no routing.
        if (linkUrl == null) return

        when (index) {
            0 -> {
                // WorkerLogger.state is the flow that index 0 collects in
                // listenForCartExpirationDialog; stateOne at index 2 and stateTwo in the else
                // branch follow the same pattern.
                WorkerLogger.state.log(null)
                // The listeners in ActivityListenersKt all pass their activity as target, so the
                // cast holds for them; any other target throws ClassCastException here.
                val activity = target as AppCompatActivity
                Vortex.get(linkUrl)
                    .from(activity)
                    .done(m0.z(activity))
                    .fail(ErrorCallback(activity))
            }
            2 -> {
                stateOne.log(null)
                val activity = target as AppCompatActivity
                Vortex.get(linkUrl)
                    .from(activity)
                    .done(m0.z(activity))
                    .fail(ErrorCallback(activity))
            }
            else -> {
                // Index 3 and any other index reach this branch, and any link other than exactly
                // "logout" is dropped after the log call.
                stateTwo.log(null)

                // The logout link opens the logout route with flush=true
                if (linkUrl == "logout") {
                    val context: Context = target as AppCompatActivity
                    Vortex.get("${context.getString(R.string.ROUTE_BP_APP_LOGOUT)}?flush=true")
                        .from(context)
                        .done(m0.z(context))
                        .fail(ErrorCallback(context))
                }
            }
        }
    }

    /**
     * Indexes 0, 2 and 3 expect a link String and 1 expects a Pair of total and current seconds.
     */
    override suspend fun emit(value: Any?) {
        // Indexes 0, 2 and 3 share routeDeepLink, which picks its log target and handling from the
        // same index.
        when (index) {
            0 -> routeDeepLink(value as String?)
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val pair = value as Pair<Int?, Int?>?
                if (pair == null) return
                val (totalSeconds, currentSeconds) = pair

                // Reached only for a non-null pair, even if either element of it is null.
                stateThree.log(null)

                if (totalSeconds != null && currentSeconds != null) {
                    val activity = target as AppCompatActivity
                    // Zero or negative values skip both cancelling and scheduling but still
                    // refresh the menu below; currentSeconds is only checked here and plays no
                    // part in the delay.
                    if (totalSeconds > 0 && currentSeconds > 0) {
                        // Cancel any existing cart expiration workers
                        WorkManager.getInstance(activity).cancelAllWorkByTag("cart_expiration")

                        val isNotificationRunningOnlyInBackground = p.C("cartnotifications", false)
                        val timeMarginBeforeExpiration = p.H("PREF_CART_NOTIFICATIONS_TIMER", 300)

                        // Existing work tagged cart_expiration is cancelled before this check, so
                        // with the flag false earlier notifications are removed and none is
                        // scheduled.
                        if (isNotificationRunningOnlyInBackground) {
                            val datas = Data.Builder()
                                .putBoolean("com.zalvirex.showroom.EXTRA_NOTIFICATION_ONLY_IN_BACKGROUND", true)
                                .putBoolean("com.zalvirex.showroom.EXTRA_NOTIFICATION_ONLY_IF_CART", true)
                                .putInt("com.zalvirex.showroom.EXTRA_NOTIFICATION_REQUEST_ID", 0)
                                .putString(
                                    "com.zalvirex.showroom.EXTRA_NOTIFICATION_MESSAGE",
                                    activity.resources.getString(R.string.popup_cart_expire)
                                )
                                .putString(
                                    "com.zalvirex.showroom.EXTRA_ACTION",
                                    activity.resources.getString(R.string.ROUTE_BP_APP_CART)
                                )
                                .putString(
                                    "com.zalvirex.showroom.EXTRA_ACTION_DIALOG",
                                    activity.resources.getString(R.string.ROUTE_BP_APP_CART_EXPIRATION_DIALOG)
                                )
                                .putString(
                                    "com.zalvirex.showroom.EXTRA_CHANNEL",
                                    "notification_channel_cart_expiration"
                                )
                                .putString(
                                    "com.zalvirex.showroom.EXTRA_BITMAP_URL",
                                    p.M("PREF_LAST_ADDED_TO_CART_PICTURE", null)
                                )
                            val workManager = WorkManager.getInstance(activity)
                            // The delay is totalSeconds minus the margin: with totalSeconds 900
                            // and a margin of 300, the worker runs after 600 seconds. Tagging it
                            // cart_expiration lets the next emission cancel it.
                            workManager.enqueue(
                                OneTimeWorkRequest.Builder(NotificationWorker::class.java)
                                    .setInitialDelay(
                                        (totalSeconds - timeMarginBeforeExpiration).toLong(),
                                        TimeUnit.SECONDS
                                    )
                                    .setInputData(datas.build())
                                    .addTag("cart_expiration")
                                    .build()
                            )
                        }
                    }

                    // Runs whenever both seconds are non-null, so the options menu is rebuilt on
                    // each such emission.
                    activity.invalidateOptionsMenu()
                }
            }
            2 -> routeDeepLink(value as String?)
            3 -> routeDeepLink(value as String?)
            // The session-data collector of the Firebase sessions library is the served library's own.
        }
    }
}
