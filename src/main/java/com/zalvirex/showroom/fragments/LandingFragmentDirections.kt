/*
 * Builds NavDirections for the landing screen's two navigation actions, and the private
 * constructor leaves only the companion factory functions usable.
 */
package com.zalvirex.showroom.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadatro.store.R

class LandingFragmentDirections private constructor() {
    companion object {
        fun actionLandingToLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_landing_to_login)

        fun actionLandingToSignUp(): NavDirections = ActionOnlyNavDirections(R.id.action_landing_to_sign_up)
    }
}
