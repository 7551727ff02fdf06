/*
 * Handles a click on the landing screen by kind. Kinds 0 and 1 log, send an analytics event and
 * navigate to login or sign-up. Kind 2 finishes the host activity, and any other kind shows the
 * language bottom sheet.
 */
package com.zalvirex.showroom.fragments

import android.view.View
import androidx.navigation.fragment.findNavController
import com.quadatro.store.R
import com.zalvirex.showroom.extensions.navigateIfActionExists
import com.zalvirex.showroom.extensions.pulsar
import com.zalvirex.showroom.extensions.showDialogSafely
import com.zalvirex.showroom.tracking.SDKTracker

class LandingClickListener(
    @JvmField val fragment: LandingFragment,
    @JvmField val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when(kind){
            0 -> {fragment.apply {
            pulsar.log("LandingFragment - navigateLogin")
            SDKTracker.analyticsEventTracker("Default", "Intro", "Connexion")
            findNavController().navigateIfActionExists(R.id.action_landing_to_login)
        }
            }

            1 -> {fragment.apply {
            pulsar.log("LandingFragment - navigateSignUp")
            SDKTracker.analyticsEventTracker("Default", "Intro", "Inscription")
            findNavController().navigateIfActionExists(R.id.action_landing_to_sign_up)
        }
                }

            // activity is null once the fragment is detached, and the click then does nothing.
            2 -> {fragment.activity?.supportFinishAfterTransition()}

            else -> {fragment.apply {
            // A new sheet is created on each click and shown through the child fragment manager
            // under a fixed tag.
            LanguageBottomSheet()
                .showDialogSafely(
                    childFragmentManager,
                    "AUTHENTICATION_LANGUAGE_BOTTOM_SHEET",
                )
        }
        }
    }
}
}
