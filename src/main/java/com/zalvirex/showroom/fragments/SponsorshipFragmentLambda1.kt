/*
 * Wraps Sponsorship in AppTheme and forwards its trailing callback to the supplied back-press
 * dispatcher.
 */
package com.zalvirex.showroom.fragments

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.Composable
import com.zalvirex.showroom.theme.AppTheme

internal object SponsorshipFragmentLambda1 {
  @Composable
  operator fun invoke(dispatcher: OnBackPressedDispatcher) {
    AppTheme {
      Sponsorship {
        // Each call of Sponsorship's callback triggers one back press.
        dispatcher.onBackPressed()
      }
    }
  }
}
