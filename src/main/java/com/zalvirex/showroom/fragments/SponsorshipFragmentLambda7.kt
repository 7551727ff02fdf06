package com.zalvirex.showroom.fragments

import androidx.compose.runtime.Composable

internal object SponsorshipFragmentLambda7 {
  @Composable
  operator fun invoke() {
    // Tutorial gets the same amounts as the header and share.
    SponsorshipTutorial(baAmount = "10", baPercent = "-10")
  }
}
