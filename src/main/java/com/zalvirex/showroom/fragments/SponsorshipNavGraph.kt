/*
 * Registers two destinations, "sponsorship" and "details", on a navigation graph. Each destination
 * gets its own view model from viewModel() and renders its screen. Both screens receive the same
 * onBackClick.
 */
package com.zalvirex.showroom.fragments

import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.zalvirex.showroom.androidviewmodels.SponsorshipAndroidViewModel
import com.zalvirex.showroom.androidviewmodels.SponsorshipDetailAndroidViewModel

fun NavGraphBuilder.sponsorshipNavGraph(navController: NavHostController, onBackClick: () -> Unit){
    composable("sponsorship"){
        // Inside composable(), viewModel() is scoped to this destination's back-stack entry, so
        // the model outlives recomposition but is cleared when the entry is popped.
        val sponsorshipAndroidModel = viewModel<SponsorshipAndroidViewModel>()

        SponsorshipScreen(navController, onBackClick, sponsorshipAndroidModel)
    }
    composable("details"){
        val sponsorshipDetailAndroidViewModel = viewModel<SponsorshipDetailAndroidViewModel>()
        SponsorshipDetailScreen(onBackClick, sponsorshipDetailAndroidViewModel)
    }
}
