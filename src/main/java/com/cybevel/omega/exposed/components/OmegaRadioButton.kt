package com.cybevel.omega.exposed.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ContentAlpha
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonColors
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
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

/**
 * A Radio Button lets the user pick a single option out of several.
 *
 * The checked state of the radio button is controlled by the parent Composable.
 * By default, this Radio Button will change its color based on [enabled] and [checked] state.
 *
 * This implementation wraps the Material (Material 1) [RadioButton].
 *
 * @param checked whether this radio button is checked or not
 * @param onClick callback to be invoked when this radio button is clicked
 * @param modifier Modifier to be applied to the radio button
 * @param enabled Controls the enabled state of the radio button. When `false`, this radio button will
 * not be selectable and does not respond to user input
 * @param interactionSource the [MutableInteractionSource] for this radio button's interactions
 * @param colors [RadioButtonColors] that will be used to resolve the color used for this radio
 * button in different states. See [OmegaRadioButton.colors].
 */
@Composable
fun OmegaRadioButton(
    checked: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: RadioButtonColors = OmegaRadioButton.colors(),
) {
    // Material names this state `selected`. Nothing here changes it, so onClick must update the
    // caller's `checked` or the button keeps its drawn state.
    RadioButton(
        selected = checked,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource,
        colors = colors
    )
}

/**
 * The four previews cover every combination of checked and enabled. The disabled ones show the
 * colors resolved for enabled = false.
 */
@Preview(name = "Disabled - Checked")
@Composable
private fun OmegaRadioButtonDisabledCheckedPreview() {
    // onClick is a no-op because previews hold no state.
    OmegaRadioButton(checked = true, onClick = {}, enabled = false)
}

@Preview(name = "Disabled - UnChecked")
@Composable
private fun OmegaRadioButtonDisabledPreview() {
    OmegaRadioButton(checked = false, onClick = {}, enabled = false)
}

@Preview(name = "Checked")
@Composable
private fun OmegaRadioButtonPreview() {
    // Defaults apply here: enabled, a freshly remembered interaction source and
    // OmegaRadioButton.colors().
    OmegaRadioButton(checked = true, onClick = {})
}

@Preview(name = "UnChecked")
@Composable
private fun OmegaRadioButtonUncheckedPreview() {
    OmegaRadioButton(checked = false, onClick = {})
}
