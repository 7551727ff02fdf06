/*
 * Supplies the argument-free navigation action from the sponsorship screen to its detail screen;
 * the private constructor leaves the companion factory as the only entry point.
 */
package com.zalvirex.showroom.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadatro.store.R

class SponsorshipFragmentDirections private constructor() {
    companion object {
        fun actionSponsorshipFragmentToSponsorshipDetailFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_sponsorship_fragment_to_sponsorship_detail_fragment)
    }
}
