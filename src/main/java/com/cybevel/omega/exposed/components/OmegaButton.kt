package com.cybevel.omega.exposed.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.cybevel.omega.exposed.theme.OmegaAppTheme

enum class OmegaButtonStyle { PRIMARY, SECONDARY }

enum class OmegaButtonSize { SMALL, MEDIUM, LARGE }

/**
 * Primary: filled with the primary background. Secondary: outlined on the level 1 background.
 * The size sets paddings and text size from the theme dimensions. Some screens name the text
 * label or buttonText and the style buttonStyle.
 */
@OmegaComposableApi
@Composable
fun OmegaButton(
    modifier: Modifier = Modifier,
    text: String? = null,
    style: OmegaButtonStyle = OmegaButtonStyle.PRIMARY,
    size: OmegaButtonSize = OmegaButtonSize.LARGE,
    shape: Shape = OmegaAppTheme.shapes.buttonShapes,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
    label: String? = null,
    buttonText: String? = null,
    buttonStyle: OmegaButtonStyle? = null,
) {
    val text = text ?: label ?: buttonText ?: ""
    val style = buttonStyle ?: style
    val colors = OmegaAppTheme.colors
    val dimensions = OmegaAppTheme.dimensions
    val primary = style == OmegaButtonStyle.PRIMARY
    val background = if (primary) colors.buttonPrimaryBackground else colors.backgroundLvl1
    val content = if (primary) colors.buttonPrimaryText else colors.textPrimaryBlack
    val padding = when (size) {
        OmegaButtonSize.SMALL -> PaddingValues(dimensions.buttonHorPadddingSmall, dimensions.buttonVertPadddingSmall)
        OmegaButtonSize.MEDIUM -> PaddingValues(dimensions.buttonHorPadddingMedium, dimensions.buttonVertPadddingMedium)
        OmegaButtonSize.LARGE -> PaddingValues(dimensions.buttonHorPadddingLarge, dimensions.buttonVertPadddingLarge)
    }
    val textSize = when (size) {
        OmegaButtonSize.SMALL -> dimensions.buttonTextSmallSize
        OmegaButtonSize.MEDIUM -> dimensions.buttonTextMediumSize
        OmegaButtonSize.LARGE -> dimensions.buttonTextLargeSize
    }
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        border = if (primary) null else BorderStroke(1.dp, colors.borderGrey),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = background,
            contentColor = content,
            disabledBackgroundColor = colors.backgroundLvl3,
            disabledContentColor = colors.textDisabled,
        ),
        contentPadding = padding,
    ) {
        OmegaText(text = text, color = if (enabled) content else colors.textDisabled, fontSize = textSize)
    }
}
