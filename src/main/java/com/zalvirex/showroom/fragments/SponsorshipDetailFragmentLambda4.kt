package com.zalvirex.showroom.fragments

import androidx.compose.runtime.Composable

internal object SponsorshipDetailFragmentLambda4 {
  @Composable
  operator fun invoke() {
    // Throws if sampleSponsoredDetailState.sponsors is empty; index 0 must exist.
    SponsoredItemRow(sampleSponsoredDetailState.sponsors[0])
  }
}
