/*
 * Navigation directions from the sign-up form screen, with one argument-less action to the sign-up
 * screen.
 */
package com.zalvirex.showroom.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadatro.store.R

class SignUpFormFragmentDirections private constructor() {
    companion object {
        fun actionSignUpFormToSignUp(): NavDirections = ActionOnlyNavDirections(R.id.action_sign_up_form_to_sign_up)
    }
}
