/*
 * Composes SponsorshipShare with the header sample's code, amount and percent, and empty
 * callbacks, using named arguments.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.runtime.Composable

internal object SponsorshipFragmentLambda4 {
  @Composable
  operator fun invoke() {
    SponsorshipShare(code = "AAC4V5ua",
      hasSponsored = true,
      baAmount = "10",
      baPercent = "-10",
      onCopy = {},
      onInvite = {},
      onDetails = {})
  }
}
