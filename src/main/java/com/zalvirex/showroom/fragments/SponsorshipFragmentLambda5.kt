package com.zalvirex.showroom.fragments

import androidx.compose.runtime.Composable

internal object SponsorshipFragmentLambda5 {
  @Composable
  operator fun invoke() {
    // Renders only the summary block, with amount 24 and count 2.
    SponsorshipDetailSummary(amount = "24", count = "2")
  }
}
