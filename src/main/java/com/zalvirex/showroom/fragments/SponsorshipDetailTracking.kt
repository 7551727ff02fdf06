/*
 * Logs the sponsorship detail screen to analytics, then asks the view model to load the
 * sponsorship; tracking is sent before loading starts.
 */
package com.zalvirex.showroom.fragments

import android.content.Context
import com.quadatro.store.R
import com.zalvirex.showroom.androidviewmodels.SponsorshipDetailAndroidViewModel
import com.zalvirex.showroom.tracking.SDKTracker

internal suspend fun trackSponsorshipDetail(
    context: Context,
    viewModel: SponsorshipDetailAndroidViewModel,
) {
    SDKTracker.analyticsTracker(context.getString(R.string.ga_sponsorship_detail))
    viewModel.loadSponsorship()
}
