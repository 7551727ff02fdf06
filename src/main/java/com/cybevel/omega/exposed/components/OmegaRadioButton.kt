package com.cybevel.omega.exposed.components

import androidx.compose.material.ContentAlpha
import androidx.compose.material.RadioButtonColors
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.cybevel.omega.exposed.theme.OmegaAppTheme

/**
 * Radio button colors of the Omega theme.
 */
object OmegaRadioButton {

    /**
     * Arguments are passed by position to RadioButtonDefaults.colors, so their order matters. By
     * default, disabled reuses the inactive color at disabled alpha.
     */
    @Composable
    fun colors(
        checkedColor: Color = OmegaAppTheme.colors.assetsRadioActive,
        uncheckedColor: Color = OmegaAppTheme.colors.assetsRadioInactive,
        disabledColor: Color = OmegaAppTheme.colors.assetsRadioInactive.copy(alpha = ContentAlpha.disabled)
    ): RadioButtonColors =
        RadioButtonDefaults.colors(checkedColor, uncheckedColor, disabledColor)

}
