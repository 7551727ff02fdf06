package com.zalvirex.showroom.fragments

import androidx.compose.runtime.Composable

internal object SponsorshipFragmentLambda5 {
  @Composable
  operator fun invoke() {
    // Renders only the summary block, with bonus 24 and sponsored bonus 2.
    SponsorshipDetailSummary(bonus = "24", sponsoredBonus = "2")
  }
}
