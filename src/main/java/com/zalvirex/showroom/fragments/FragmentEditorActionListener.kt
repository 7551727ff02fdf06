/*
 * Handles the keyboard action key for three screens, chosen by mode: LOGIN, PASSWORD_RECOVERY, and
 * any other value, which goes to the sign-up branch. Each branch casts the fragment to its
 * expected type and acts only on IME_ACTION_SEND. A fragment whose type doesn't match the mode
 * makes the cast throw ClassCastException.
 */
package com.zalvirex.showroom.fragments

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class FragmentEditorActionListener(
    val fragment: BaseFragment,
    val mode: Int
) : TextView.OnEditorActionListener {

    override fun onEditorAction(
        textView: TextView?,
        actionId: Int,
        keyEvent: KeyEvent?
    ): Boolean {
        when (mode) {
            LOGIN -> {
                val loginFragment = fragment as LoginFragment

                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    loginFragment.submitCredentials()
                }
                // Returning true consumes every editor action here, including ones that are not
                // send.
                return true
            }

            PASSWORD_RECOVERY -> {
                val passwordRecoveryFragment = fragment as PasswordRecoveryFragment

                // validateAndSend runs only on send. The action is consumed only when it returns
                // true; returning false lets the default editor handling run.
                if (actionId == EditorInfo.IME_ACTION_SEND && passwordRecoveryFragment.validateAndSend() == true
                ) {
                    return true
                }
                return false
            }
            else -> {
                val signUpFragment = fragment as SignUpFragment

                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    signUpFragment.goToSignupForm()
                }
                // Any mode other than 0 or 1 lands in this branch, so a new mode needs its own
                // case added above.
                return true
            }
        }
    }

    companion object {
        const val LOGIN = 0
        const val PASSWORD_RECOVERY = 1
    }
}
