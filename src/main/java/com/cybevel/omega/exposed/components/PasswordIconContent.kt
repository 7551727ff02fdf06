/*
 * Draws the password icon from the given painter and description, always tinted with the theme's
 * pictoDefaultBlack colour, so callers cannot pick another tint.
 */
package com.cybevel.omega.exposed.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.cybevel.omega.exposed.theme.OmegaAppTheme

internal class PasswordIconContent(
    private val icon: Painter,
    private val contentDescription: String,
) {
    @Composable
    operator fun invoke() {
        Icon(
            painter = icon,
            contentDescription = contentDescription,
            tint = OmegaAppTheme.colors.pictoDefaultBlack,
        )
    }
}
