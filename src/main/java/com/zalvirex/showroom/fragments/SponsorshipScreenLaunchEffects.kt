/*
 * Runs one-time side effects when the sponsorship screen enters composition: screen tracking, two
 * tags and a refresh of the sponsorship data.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.quadatro.store.R
import com.zalvirex.showroom.androidviewmodels.SponsorshipAndroidViewModel
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.tracking.SDKTracker

@Composable
fun SponsorshipScreenLaunchEffects(
    sponsorshipAndroidViewModel: SponsorshipAndroidViewModel
) {
    val context = LocalContext.current
    // The constant Unit key stops this from rerunning on recomposition. It runs again only if the
    // effect leaves composition and re-enters it.
    LaunchedEffect(Unit) {
        SDKTracker.analyticsTracker(context.getString(R.string.ga_account_sponsor))

        getPulsar().tag("SPONSORS_APPEAR")
        getPulsar().tag("FIREBASE_ACCOUNT_SPONSORS")

        sponsorshipAndroidViewModel.refreshSponsorship()
    }
}
