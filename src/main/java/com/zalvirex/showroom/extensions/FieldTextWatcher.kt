/*
 * Watches text fields, with one class serving three roles chosen by kind. Kind 0 treats target as
 * a String callback, kind 1 as a LoginFragment, and every other kind as a SignUpFragment. The
 * casts are unchecked, so a target that does not match its kind throws on the first text change.
 * In the password roles, beforeTextChanged sends an analytics event when the password is shown in
 * plain text, and onTextChanged sets or clears the empty-password error.
 */
package com.zalvirex.showroom.extensions

import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import com.quadatro.store.R
import com.zalvirex.showroom.fragments.LoginFragment
import com.zalvirex.showroom.fragments.SignUpFragment
import com.zalvirex.showroom.tracking.SDKTracker

/**
 * kind 0: forwards the text to a (String) -> Unit callback,
 * kind 1: login password field, any other kind: sign-up password field.
 */
class FieldTextWatcher(
    private val target: Any,
    private val kind: Int,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        when (kind) {
            0 -> {}
            1 -> {
                // Only an equal-length replacement, where count equals after, is considered for
                // tracking.
                if (count == after) {
                    val binding = (target as LoginFragment).binding

                    // A null binding or password field also yields a null method, which is not a
                    // PasswordTransformationMethod, so the event is sent in that case too.
                    val trackEvent = binding?.password?.transformationMethod !is PasswordTransformationMethod
                    if (trackEvent) {
                        SDKTracker.analyticsEventTracker(
                            "Default",
                            "MDP",
                            "MDP Afficher",
                        )
                    }
                }
            }
            else -> {
                if (count == after) {
                    val binding = (target as SignUpFragment).binding

                    val trackEvent = binding?.password?.transformationMethod !is PasswordTransformationMethod
                    if (trackEvent) {
                        SDKTracker.analyticsEventTracker(
                            "Default",
                            "MDP",
                            "MDP Afficher",
                        )
                    }
                }
            }
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            0 -> {
                // A null sequence skips the callback; otherwise the callback receives the whole
                // current text.
                s?.let {
                    (target as (String) -> Unit).invoke(s.toString())
                }
            }
            1 -> {
                // Only edits that insert characters re-check the field, so deleting the text on
                // its own leaves the error unchanged.
                if (count > 0) {
                    val fragment = (target as LoginFragment)
                    val binding = fragment.binding

                    // The whole field is checked, not just the change: "  " counts as blank and
                    // sets the error. A null binding makes this false, but then there is no layout
                    // to set the error on.
                    val isValid = binding?.password?.text?.isNotBlank() ?: false
                    binding?.textInputPassword?.error =
                        if (isValid) null else fragment.getString(R.string.core_password_empty)
                }
            }
            else -> {
                if (count > 0) {
                    val fragment = (target as SignUpFragment)
                    val binding = fragment.binding

                    val isValid = binding?.password?.text?.isNotBlank() ?: false
                    binding?.textInputPassword?.error =
                        if (isValid) null else fragment.getString(R.string.core_password_empty)
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
