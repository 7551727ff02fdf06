/*
 * Routes clicks on the sign-up screen by mode. Mode 0 shows the language sheet, and mode 1 starts
 * a login that requests public_profile and email. Mode 2 opens the sign-up form, and any other
 * mode logs an analytics event and moves to the login screen.
 */
package com.zalvirex.showroom.fragments

import android.view.View
import androidx.navigation.fragment.findNavController
import com.quadatro.store.R
import com.zalvirex.showroom.extensions.navigateIfActionExists
import com.zalvirex.showroom.extensions.showDialogSafely
import com.zalvirex.showroom.tracking.SDKTracker

class SignUpClickListener(val fragment: SignUpFragment, val mode: Int) : View.OnClickListener  {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val languageBottomSheet = LanguageBottomSheet()
                // The sheet is attached to the child fragment manager under this tag.
                languageBottomSheet.showDialogSafely(fragment.childFragmentManager, "AUTHENTICATION_LANGUAGE_BOTTOM_SHEET")
            }
            1 -> fragment.signUpViewModel.logInWithPermissions(
                fragment,
                listOf("public_profile", "email")
            )
            2 -> fragment.goToSignupForm()
            else -> {
                // The event is sent before navigation is attempted.
                SDKTracker.analyticsEventTracker("Default", "Footer", "Inscription")
                fragment.findNavController().navigateIfActionExists(
                    R.id.action_sign_up_to_login
                )
            }
        }
    }
}
