/*
 * Maps clicks on the consents disclaimer screen to the activity's view model by action code. Code
 * 0 reloads user consents with both flags false. Code 1 accepts all consents, and any code other
 * than 0, 1 or 2 refuses all; both first set fromUser in the data layer and pass along the
 * activity's expiration-page flag. Code 2 opens the consents configuration route.
 */
package com.zalvirex.showroom.activity

import android.view.View
import androidx.core.os.bundleOf
import com.quadatro.store.R
import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.extensions.ErrorCallback
import com.zalvirex.showroom.extensions.pulsar
import com.zalvirex.showroom.viewmodels.ConsentViewModel
import com.cybevel.vortex.exposed.Vortex

class ConsentsDisclaimerClickListener(val activity: ConsentsDisclaimerActivity, val action: Int): View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> activity.viewModel.loadUserConsents(false, false)
            1 -> {
                activity.pulsar.updateDataLayer("fromUser", true)
                activity.viewModel.acceptAllConsents(activity.isExpirationPage)
            }
            2 -> {
                // The cast admits null, so an empty state falls back to the default configuration
                // route string. A non-null value of another type would throw.
                val vm = activity.viewModel.consentsState.value as ConsentViewModel?
                val consentExpirationViewModel = vm?.expirationViewModel
                val configAction = consentExpirationViewModel?.configAction ?: activity.getString(R.string.ROUTE_BP_APP_CONSENTS_CONFIGURATION)
                val bundle = bundleOf(
                        "shouldSubmit" to true,
                )
                // On an expiration page the bundle carries softOptin alongside shouldSubmit.
                if (activity.isExpirationPage) {
                    bundle.putBoolean("softOptin", true)
                }
                // The bundle travels under the Vortex extra-bundle key, and the result returns
                // through activity.resultLauncher2. Failures go to an ErrorCallback bound to the
                // activity.
                Vortex
                    .get(configAction)
                    .setExtras("com.cybevel.vortex.EXTRA_BUNDLE", bundle)
                    .addActivityResultLauncher(activity.resultLauncher2)
                    .from(activity)
                    .done(m0.z(activity))
                    .fail(ErrorCallback(activity))
            }
            else -> {
                activity.pulsar.updateDataLayer("fromUser", true)
                activity.viewModel.refuseAllConsents(activity.isExpirationPage)
            }
        }
    }
}
