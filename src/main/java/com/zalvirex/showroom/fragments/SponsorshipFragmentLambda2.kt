/*
 * Shows the menu_sponsors string resource as OmegaText in the theme's textPrimaryAccent color.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quadatro.store.R
import com.cybevel.omega.exposed.components.OmegaText
import com.cybevel.omega.exposed.theme.OmegaAppTheme

internal object SponsorshipFragmentLambda2 {
  @Composable
  operator fun invoke() {
    // stringResource reads the text from the current composition's resources.
    OmegaText(stringResource(R.string.menu_sponsors),
      color = OmegaAppTheme.colors.textPrimaryAccent)
  }
}
