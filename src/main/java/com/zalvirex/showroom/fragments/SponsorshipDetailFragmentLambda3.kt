package com.zalvirex.showroom.fragments

import androidx.compose.runtime.Composable

internal object SponsorshipDetailFragmentLambda3 {
  @Composable
  operator fun invoke() {
    // Renders the title item alone, fed by sampleSponsoredDetailState.
    SponsorshipTitleItem(sampleSponsoredDetailState)
  }
}
