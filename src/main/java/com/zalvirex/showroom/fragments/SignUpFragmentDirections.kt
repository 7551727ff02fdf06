/*
 * Navigation directions from the sign-up screen. Both login factories share one action id, and
 * only the second one carries arguments.
 */
package com.zalvirex.showroom.fragments

import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadatro.store.R

class SignUpFragmentDirections private constructor() {
    companion object {
        fun actionSignUpToLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_sign_up_to_login)

        /** The login screen, with the e-mail typed here when there is one. */
        fun actionSignUpToLogin(email: String?): NavDirections = object : NavDirections {
            override val actionId = R.id.action_sign_up_to_login
            // The e-mail may be null; bundleOf still stores the "email" key, with a null value.
            override val arguments = bundleOf("email" to email)
        }

        fun actionSignUpToSignUpForm(): NavDirections = ActionOnlyNavDirections(R.id.action_sign_up_to_sign_up_form)
    }
}
