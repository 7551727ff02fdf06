package com.zalvirex.showroom.fragments

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.quadatro.store.R
import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.extensions.ErrorCallback
import com.zalvirex.showroom.extensions.getPulsar
import com.cybevel.vortex.exposed.Vortex

class WelcomePackAcceptListener(val owner: WelcomePackDialog, val clickTracker: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // 0 closes the dialog, any other value accepts the welcome pack
        when (clickTracker) {
            0 -> owner.dismissAllowingStateLoss()
            else -> {
                // Set before dismissing so WelcomePackDialog.onDismiss sees it and skips the close
                // tag.
                owner.accepted = true
                getPulsar().tag("WELCOME_PACK_ACCEPT")
                val promise = Vortex.get(owner.getString(R.string.ROUTE_BP_PUSH_SYSTEM)).from(owner)
                    .done(m0.z(owner.activity))
                val activity: FragmentActivity? = owner.activity
                // The activity is read at click time and may be null if the dialog is already
                // detached, and then no error is shown.
                activity?.let { promise.fail(ErrorCallback(it)) }
                owner.dismissAllowingStateLoss()
            }
        }
    }
}
