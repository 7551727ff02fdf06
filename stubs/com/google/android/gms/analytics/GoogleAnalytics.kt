// Stand-in for Play Services Analytics (not served): hands out trackers that keep their hits on the device.
package com.google.android.gms.analytics

import android.content.Context

class GoogleAnalytics private constructor() {
    fun newTracker(trackingId: String): Tracker = Tracker(trackingId)

    /** Hits are kept on the device already; there is nothing to send. */
    fun dispatchLocalHits() {}

    companion object {
        private val instance by lazy { GoogleAnalytics() }

        @JvmStatic
        fun getInstance(context: Context): GoogleAnalytics = instance
    }
}
