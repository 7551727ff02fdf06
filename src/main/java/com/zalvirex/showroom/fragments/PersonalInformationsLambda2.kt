/*
 * Shows the menu_infos_persos string resource as text in the theme's primary accent color.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quadatro.store.R
import com.cybevel.omega.exposed.components.OmegaText
import com.cybevel.omega.exposed.theme.OmegaAppTheme

internal object PersonalInformationsLambda2 {

    @Composable
    operator fun invoke() {
        // PersonalInformationsLambda3 renders the same text and color, so editing only one makes
        // them differ.
        OmegaText(
            text = stringResource(id = R.string.menu_infos_persos),
            color = OmegaAppTheme.colors.textPrimaryAccent,
        )
    }
}
