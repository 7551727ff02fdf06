/*
 * Handles the clicks on the login screen's controls with one listener class. Each instance is
 * bound to a fragment and a fixed clickId, and onClick switches on that id to open the language
 * sheet, start social login, submit credentials, or track an event and navigate.
 */
package com.zalvirex.showroom.fragments

import android.view.View
import androidx.navigation.fragment.findNavController
import com.quadatro.store.R
import com.zalvirex.showroom.extensions.navigateIfActionExists
import com.zalvirex.showroom.extensions.showDialogSafely
import com.zalvirex.showroom.tracking.SDKTracker

// clickId selects the login screen action: 0 language, 1 Facebook, 2 submit, 3 password recovery, else sign-up
class LoginClickListener(
    @JvmField val fragment: LoginFragment,
    @JvmField val clickId: Int
) : View.OnClickListener {
    companion object {
        /**
         * Tag under which the language sheet is shown in the fragment's child fragment manager.
         */
        private const val LANGUAGE_BOTTOM_SHEET_TAG = "AUTHENTICATION_LANGUAGE_BOTTOM_SHEET"
    }

    /**
     * The clicked view is ignored; only the clickId given at construction chooses the action.
     */
    override fun onClick(view: View) {
        when (clickId) {
            0 -> {
                LanguageBottomSheet().showDialogSafely(
                    fragment.childFragmentManager,
                    LANGUAGE_BOTTOM_SHEET_TAG
                )
            }

            // Asks for the public_profile and email permissions, with the fragment passed as the
            // host of the login request.
            1 -> {
                fragment.socialViewModel.logInWithPermissions(
                    fragment,
                    listOf("public_profile", "email")
                )
            }

            2 -> {
                fragment.submitCredentials()
            }

            // The analytics event is sent before navigating to the recovery screen.
            3 -> {
                SDKTracker.analyticsEventTracker(
                    "Default",
                    "MDP",
                    "MDP Oubli - Lien"
                )
                fragment.findNavController()
                    .navigateIfActionExists(R.id.action_login_to_recovery)
            }

            else -> {
                // Reached by any clickId other than 0 to 3, including negative values, so any
                // unexpected id leads to sign-up.
                SDKTracker.analyticsEventTracker(
                    "Default",
                    "Footer",
                    "Inscription"
                )
                fragment.findNavController()
                    .navigateIfActionExists(R.id.action_login_to_sign_up)
            }
        }
    }
}
