/*
 * When handleDeepLink reports that no link was consumed, routes to the authentication screen with
 * the activity's secondaryResultLauncher attached, whose RESULT_OK recreates the activity; when a
 * link was consumed, routing has already happened and nothing more is done.
 */
package com.zalvirex.showroom.activity

import com.quadatro.store.R
import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.extensions.ErrorCallback
import com.cybevel.vortex.exposed.Vortex

internal class AuthenticationLambda(private val activity: BaseActivity): () -> Unit {

    override fun invoke() {
        val deepLink = activity.handleDeepLink()

        if (!deepLink) {
            // Route to authentication unless a deep link was handled
            Vortex.from(
                    Vortex.get(activity.getString(R.string.ROUTE_BP_APP_AUTHENTICATION))
                            .addActivityResultLauncher(activity.secondaryResultLauncher),
                    activity
            )
                    .done(m0.z(activity))
                    .fail(ErrorCallback(activity))
        }
    }
}
