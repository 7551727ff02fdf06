package com.zalvirex.showroom.fragments

import androidx.compose.runtime.Composable

internal object SponsorshipFragmentLambda4 {
  @Composable
  operator fun invoke() {
    // Same code and bonuses as the header, with empty actions.
    SponsorshipShare(sponsorCode = "AAC4V5ua",
      isMale = true,
      bonus = "10",
      sponsoredBonus = "-10",
      share = {},
      watchTutorial = {},
      seeFaq = {})
  }
}
