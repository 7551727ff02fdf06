/*
 * Runs once a deeplink transaction settles, whether it resolved or was rejected, logging a
 * "Universal Link" analytics event with the deeplink and then closing the routing activity.
 */
package com.zalvirex.showroom.activity

import com.zalvirex.showroom.tracking.SDKTracker
import com.cybevel.vortex.exposed.VXError
import com.cybevel.vortex.exposed.VXTransaction
import org.jdeferred.AlwaysCallback
import org.jdeferred.Promise

/**
 * Tracks the fetched deeplink and closes the routing activity once the transaction settles
 */
class DeeplinkCallback(
    private val deeplink: String,
    private val activity: WebViewRoutingActivity,
) : AlwaysCallback<VXTransaction, VXError> {

    override fun onAlways(
        state: Promise.State?,
        resolved: VXTransaction?,
        rejected: VXError?,
    ) {
        // The state and both payloads are ignored, so success and failure log the same event and
        // finish alike.
        SDKTracker.analyticsEventTracker(
            "Universal Link",
            "Fetched deeplink",
            deeplink
        )
        activity.finish()
    }
}
