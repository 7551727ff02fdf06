package com.zalvirex.showroom.fragments

import androidx.compose.runtime.Composable

internal object SponsorshipFragmentLambda6 {
  @Composable
  operator fun invoke() {
    // Full detail view, given the same amount and count as the summary.
    SponsorshipDetail(amount = "24", count = "2")
  }
}
