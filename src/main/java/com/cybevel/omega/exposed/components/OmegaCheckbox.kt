/*
 * A themed checkbox composable hands each argument unchanged to the Material Checkbox, with colors
 * defaulting to the Omega palette built by OmegaCheckbox.colors(). Four previews render each
 * combination of checked and enabled. The color defaults read OmegaAppTheme.colors, so they
 * resolve only during composition.
 */
package com.cybevel.omega.exposed.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxColors
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.cybevel.omega.exposed.theme.OmegaAppTheme

/**
 * The caller owns the checked state and must feed the new value back through checked. Passing null
 * for onCheckedChange makes Material treat the box as display-only. The default interactionSource
 * is remembered, so it survives recompositions at one call site.
 */
@OmegaComposableApi
@Composable
fun OmegaCheckbox(
    modifier: Modifier = Modifier,
    checked: Boolean,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: CheckboxColors = OmegaCheckbox.colors(),
    onCheckedChange: ((Boolean) -> Unit)?
) {
    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource,
        colors = colors,
    )
}

@Preview(name = "Disabled - UnChecked")
@Composable
private fun OmegaCheckboxDisabledPreview() {
    OmegaCheckbox(
        checked = false,
        enabled = false,
        onCheckedChange = {/*nop*/ },
    )
}

@Preview(name = "UnChecked")
@Composable
private fun OmegaCheckboxUncheckedPreview() {
    OmegaCheckbox(
        checked = false,
        onCheckedChange = {/*nop*/ },
    )
}

@Preview(name = "Disabled - Checked")
@Composable
private fun OmegaCheckboxDisabledCheckedPreview() {
    OmegaCheckbox(
        checked = true,
        enabled = false,
        onCheckedChange = {/*nop*/ },
    )
}

@Preview(name = "Checked")
@Composable
private fun OmegaCheckboxPreview() {
    OmegaCheckbox(
        checked = true,
        onCheckedChange = {/*nop*/ },
    )
}

/**
 * Checkbox colors of the Omega theme.
 */
object OmegaCheckbox {

    /**
     * The disabled color is the inactive radio color faded to ContentAlpha.disabled. This keeps
     * disabled boxes in the same hue as unchecked ones. Callers can override any single color and
     * keep the theme defaults for the rest.
     */
    @Composable
    fun colors(
        checkedColor: Color = OmegaAppTheme.colors.assetsRadioActive,
        uncheckedColor: Color = OmegaAppTheme.colors.assetsRadioInactive,
        checkmarkColor: Color = OmegaAppTheme.colors.pictoDefaultWhite,
        disabledColor: Color = OmegaAppTheme.colors.assetsRadioInactive.copy(alpha = ContentAlpha.disabled)
    ): CheckboxColors =
        CheckboxDefaults.colors(
            checkedColor = checkedColor,
            uncheckedColor = uncheckedColor,
            checkmarkColor = checkmarkColor,
            disabledColor = disabledColor
        )
}
