/*
 * Composes SponsorshipHeader with fixed sample arguments and empty callbacks.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.runtime.Composable

internal object SponsorshipFragmentLambda3 {
  @Composable
  operator fun invoke() {
    // The gif string is split across two literals joined with +, and amount 10 and percent -10
    // match the SponsorshipShare sample.
    SponsorshipHeader("AAC4V5ua",
      true,
      "https://media.example/v4/11/_img/parrainage/page_parrainage_mobile" +
          ".gif",
      baAmount = "10",
      baPercent = "-10",
      onCopy = {},
      onInvite = {},
      onDetails = {})
  }
}
