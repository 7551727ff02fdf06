/*
 * When the consent expiration model carries a decline-all message, puts it as the "message"
 * parcelable inside the Vortex EXTRA_BUNDLE and routes to the consents decline screen. Without a
 * message nothing happens. Success runs both done callbacks, and failure goes to ErrorCallback.
 */
package com.zalvirex.showroom.activity

import android.os.Bundle
import com.quadatro.store.R
import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.extensions.ErrorCallback
import com.zalvirex.showroom.viewmodels.ConsentExpirationViewModel
import com.cybevel.vortex.exposed.Vortex

internal class ConsentDeclineHandler(private val activity: BaseActivity): (ConsentExpirationViewModel) -> Unit  {

    override fun invoke(consentExpirationViewModel: ConsentExpirationViewModel) {
        if (consentExpirationViewModel.declineAllMessage != null) {
            val bundle = Bundle()
            bundle.putParcelable(
                    "message",
                    consentExpirationViewModel.declineAllMessage
            )

            Vortex.from(
                    Vortex.get(activity.getString(R.string.ROUTE_BP_APP_CONSENTS_DECLINE))
                            .setExtras("com.cybevel.vortex.EXTRA_BUNDLE", bundle), activity
            ).done(m0.z(activity))
                    .done(VXResourceCallback(activity, 0))
                    .fail(ErrorCallback(activity))
        }
    }
}
