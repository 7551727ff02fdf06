/*
 * Draws a full-width button labelled with the core_validate string, inset by the theme's list
 * margin horizontally and 12 dp vertically.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quadatro.store.R
import com.cybevel.omega.exposed.components.OmegaButton
import com.cybevel.omega.exposed.theme.OmegaAppTheme

internal object PersonalInformationsLambda4 {

    @Composable
    operator fun invoke() {
        OmegaButton(
            text = stringResource(id = R.string.core_validate),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = OmegaAppTheme.dimensions.activityHorMarginList24dp,
                    vertical = 12.dp,
                ),
        )
    }
}
