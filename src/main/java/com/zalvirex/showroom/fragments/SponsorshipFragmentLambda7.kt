package com.zalvirex.showroom.fragments

import androidx.compose.runtime.Composable

internal object SponsorshipFragmentLambda7 {
  @Composable
  operator fun invoke() {
    // Tutorial gets the same bonus pair as the header and share.
    SponsorshipTutorial(bonus = "10", sponsoredBonus = "-10")
  }
}
