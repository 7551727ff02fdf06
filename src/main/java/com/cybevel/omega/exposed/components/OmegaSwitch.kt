/*
 * Wraps the Material Switch in the app's theme colors and passes every argument straight through,
 * so the caller owns the checked state and this code keeps none. Four previews render the checked
 * and unchecked states, each enabled and disabled.
 */
package com.cybevel.omega.exposed.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.SwitchColors
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.cybevel.omega.exposed.theme.OmegaAppTheme

/**
 * The default colors are read from OmegaAppTheme when the call is composed. Both disabled tracks
 * use the same white and both disabled thumbs the same inactive color, so a disabled switch shows
 * its state only by where the thumb sits. A null onCheckedChange leaves the switch with no toggle
 * action.
 */
@Composable
public fun OmegaSwitch(
    modifier: Modifier = Modifier,
    checked: Boolean,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: SwitchColors = SwitchDefaults.colors(
        checkedThumbColor = OmegaAppTheme.colors.assetsSwitchButtonActive,
        checkedTrackColor = OmegaAppTheme.colors.assetsSwitchActiveBackground,
        checkedTrackAlpha = 0.8f,
        uncheckedThumbColor = OmegaAppTheme.colors.assetsSwitchButtonInactive,
        uncheckedTrackColor = OmegaAppTheme.colors.assetsSwitchInactive,
        uncheckedTrackAlpha = 0.38f,
        disabledCheckedThumbColor = OmegaAppTheme.colors.assetsSwitchButtonInactive,
        disabledCheckedTrackColor = OmegaAppTheme.colors.pictoDefaultWhite,
        disabledUncheckedThumbColor = OmegaAppTheme.colors.assetsSwitchButtonInactive,
        disabledUncheckedTrackColor = OmegaAppTheme.colors.pictoDefaultWhite,
    ),
    onCheckedChange: ((Boolean) -> Unit)?
) {
    // The switch only shows the checked value it is given, so it moves only if the caller updates
    // that value in onCheckedChange.
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource,
        colors = colors
    )
}

@Composable
@Preview(name = "Checked")
private fun OmegaSwitchPreview() {
    OmegaSwitch(checked = true, onCheckedChange = {})
}

@Composable
@Preview(name = "UnChecked")
private fun OmegaSwitchUncheckedPreview() {
    OmegaSwitch(checked = false, onCheckedChange = {})
}

@Composable
@Preview(name = "Disabled - Checked")
private fun OmegaSwitchDisabledCheckedPreview() {
    // enabled = false makes the switch use the disabled colors set above.
    OmegaSwitch(checked = true, enabled = false, onCheckedChange = {})
}

@Composable
@Preview(name = "Disabled - UnChecked")
private fun OmegaSwitchDisabledPreview() {
    OmegaSwitch(checked = false, enabled = false, onCheckedChange = {})
}
