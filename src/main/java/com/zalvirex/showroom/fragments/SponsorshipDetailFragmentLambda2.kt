/*
 * Composes SponsorshipDetailContent with sampleSponsorsState as its only input.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.runtime.Composable

internal object SponsorshipDetailFragmentLambda2 {
  @Composable
  operator fun invoke() {
    SponsorshipDetailContent(sampleSponsorsState)
  }
}
