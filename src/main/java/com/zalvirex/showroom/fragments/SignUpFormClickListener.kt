/*
 * Handles clicks on the sign-up form, with the action code picking one of three paths. Action 0
 * opens the language sheet. Action 1 runs each form check, tracks the referral type and calls the
 * view model's register with values taken from the fragment and its live data. Any other action
 * opens the birthdate picker.
 */
package com.zalvirex.showroom.fragments

import android.view.View
import com.quadatro.store.R
import com.bumptech.glide.c
import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.extensions.showDialogSafely
import com.zalvirex.showroom.extensions.verify
import com.zalvirex.showroom.tracking.SDKTracker
import com.cybevel.core.utils.DateUtils
import org.chromium.support_lib_boundary.util.b
import kotlin.collections.listOf

class SignUpFormClickListener(val fragment: SignUpFormFragment, val action: Int): View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val languageBottomSheet = LanguageBottomSheet()
                languageBottomSheet.showDialogSafely(fragment.childFragmentManager, "AUTHENTICATION_LANGUAGE_BOTTOM_SHEET")
            }
            1 -> {
                // Validate account form inputs.
                val isBirthValid =
                    if (fragment.providerType?.contains("facebook") == true) {
                        fragment.binding?.let {
                            it.nameLayout?.verify(it.birthInput, R.string.core_email_incorrect)
                        } ?: run {
                            false
                        }
                    } else {
                        true
                    }
                // If the binding or the layout is null, the let yields null and the elvis turns
                // the check into a failure.
                val isEmailValid = fragment.binding?.let {
                    it.emailLayout?.verify(it.phoneInput)
                } ?: run {
                    false
                }
                val isPhoneValid = fragment.binding?.let {
                    it.passwordLayout?.verify(it.emailInput)
                } ?: run {
                    false
                }

                fragment.updateCgvSection(true)
                // Only an explicit unchecked box fails this check; a null binding or checkbox
                // compares as null, not false, so it counts as valid.
                val isCountryValid = if (fragment.binding?.appBar?.checkBox?.isChecked == false) {
                    fragment.activity?.let { b.m(it) }
                    c.U(
                        fragment.binding?.coordinator,
                        fragment.getString(R.string.register_error_cgv_not_accepted)
                    )
                    false
                } else {
                    true
                }

                // All four checks are stored first, so each one runs even when an earlier one has
                // already failed.
                if (isBirthValid && isEmailValid && isPhoneValid && isCountryValid) {
                    // The referral event is sent only when the password input has text, labelled
                    // "email" when m0.y accepts that text and "code" otherwise.
                    if (fragment.binding?.passwordInput?.text.isNullOrEmpty().not()) {
                        if (fragment.binding?.passwordInput?.text?.let { m0.y(it.toString()) } == true) {
                            SDKTracker.analyticsEventTracker(
                                "Registration",
                                "Parrainage",
                                "email"
                            )
                        } else {
                            SDKTracker.analyticsEventTracker(
                                "Registration",
                                "Parrainage",
                                "code"
                            )
                        }
                    }
                    fragment.viewModel.register(
                        type = fragment.viewModel.genderLiveData.value?.let {
                            if (it == R.id.genderMen) {
                                3
                            } else {
                                2
                            }
                        } ?: 2,
                        contact = fragment.email ?: fragment.binding?.birthInput?.text.toString(),
                        password = fragment.password,
                        firstName = fragment.viewModel.emailLiveData.value ?: "",
                        lastName = fragment.viewModel.phoneLiveData.value ?: "",
                        date = DateUtils.formatDate(fragment.viewModel.nameLiveData.value, "yyyy-MM-dd", listOf("dd/MM/yyyy")),
                        sponsor = fragment.viewModel.passwordLiveData.value ?: "",
                        providerType = fragment.providerType,
                        idToken = fragment.token
                    )
                }
            }
            else -> {
                // Reached for every action other than 0 and 1.
                fragment.showBirthdatePicker()
            }
        }
    }
}
