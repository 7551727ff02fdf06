package com.zalvirex.showroom.fragments

import androidx.compose.runtime.Composable

internal object SponsorshipDetailFragmentLambda4 {
  @Composable
  operator fun invoke() {
    // Throws if sampleDetailState.sponsored is empty; index 0 must exist.
    SponsoredItemRow(sampleDetailState.sponsored[0])
  }
}
