package com.zalvirex.showroom.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadatro.store.R

class SignUpFragmentDirections private constructor() {
    companion object {
        /**
         * Both actions carry no arguments; their ids must exist in the navigation graph.
         */
        fun actionSignUpToLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_sign_up_to_login)

        fun actionSignUpToSignUpForm(): NavDirections = ActionOnlyNavDirections(R.id.action_sign_up_to_sign_up_form)
    }
}
