package com.zalvirex.showroom.fragments

import androidx.compose.runtime.Composable

internal object SponsorshipFragmentLambda6 {
  @Composable
  operator fun invoke() {
    // Full detail view, given the same bonus pair as the summary.
    SponsorshipDetail(bonus = "24", sponsoredBonus = "2")
  }
}
