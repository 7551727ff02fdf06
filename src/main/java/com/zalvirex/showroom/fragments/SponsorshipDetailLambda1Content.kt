/*
 * Renders the sponsorship detail screen, turning the stored dispatcher into its back-click action.
 */
package com.zalvirex.showroom.fragments

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalvirex.showroom.androidviewmodels.SponsorshipDetailAndroidViewModel

internal class SponsorshipDetailLambda1Content(
    private val `$dispatcher`: OnBackPressedDispatcher,
) {

    @Composable
    operator fun invoke() {
        SponsorshipDetailScreen(
            onBackClick = SponsorshipDetailBackAction(`$dispatcher`),
            sponsorshipDetailAndroidViewModel = viewModel<SponsorshipDetailAndroidViewModel>(),
        )
    }
}
