/*
 * Records the opening of the terms screen through a log line, an analytics screen event and a tag,
 * then asks the view model to load the terms.
 */
package com.zalvirex.showroom.fragments

import android.content.Context
import com.quadatro.store.R
import com.zalvirex.showroom.androidviewmodels.TermsAndroidViewModel
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.tracking.SDKTracker

internal suspend fun launchTerms(
    context: Context,
    termsAndroidViewModel: TermsAndroidViewModel
) {
    getPulsar().log("TermsFragment - onCreate")
    SDKTracker.analyticsTracker(context.getString(R.string.ga_account_terms))
    getPulsar().tag("FIREBASE_CGV")
    // Loading is requested only after every tracking call has run.
    termsAndroidViewModel.loadTerms()
}
