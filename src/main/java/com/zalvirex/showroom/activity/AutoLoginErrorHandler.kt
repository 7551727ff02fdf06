/*
 * Handles a failed automatic login. Network errors are ignored, so a lost connection leaves the
 * current state alone, while any other SRPError routes to the logout screen through
 * secondaryResultLauncher, whose RESULT_OK recreates the activity.
 */
package com.zalvirex.showroom.activity

import com.quadatro.store.R
import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.extensions.ErrorCallback
import com.cybevel.core.common.models.NetworkError
import com.cybevel.core.common.models.SRPError
import com.cybevel.vortex.exposed.Vortex

internal class AutoLoginErrorHandler(private val activity: BaseActivity): (SRPError) -> Unit  {

    override fun invoke(error: SRPError) {
        // On errors other than network ones, route to logout
        if (error !is NetworkError) {
            Vortex.from(
                    Vortex.get(activity.getString(R.string.ROUTE_BP_APP_LOGOUT))
                            .addActivityResultLauncher(activity.secondaryResultLauncher),
                    activity
            )
                    .done(m0.z(activity))
                    .fail(ErrorCallback(activity))
        }
    }
}
