/*
 * Factory for the login screen's three navigation actions, each wrapping an action id in an
 * argument-free ActionOnlyNavDirections; the private constructor leaves only the companion
 * functions.
 */
package com.zalvirex.showroom.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadatro.store.R

class LoginFragmentDirections private constructor() {
    companion object {
        fun actionLoginFragmentToSignUpFormFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_loginFragment_to_signUpFormFragment)

        fun actionLoginToRecovery(): NavDirections = ActionOnlyNavDirections(R.id.action_login_to_recovery)

        fun actionLoginToSignUp(): NavDirections = ActionOnlyNavDirections(R.id.action_login_to_sign_up)
    }
}
