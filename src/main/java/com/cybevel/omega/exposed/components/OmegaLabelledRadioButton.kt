/*
 * Draws a radio button with a text label beside it in one vertically centred row. When a click
 * handler is given and the control is enabled, the whole clipped row becomes clickable with its
 * own ripple, so tapping the label fires the same handler as the radio button.
 */
package com.cybevel.omega.exposed.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButtonColors
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * A null onClick or enabled set to false leaves the row unclickable, but both values still go to
 * the radio button; the interactionSource parameter reaches only the radio button.
 */
@Composable
fun OmegaLabelledRadioButton(
    label: String,
    checked: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: RadioButtonColors = OmegaRadioButton.colors(),
    color: Color = Color.Unspecified
) {
    // Clip comes before clickable so the ripple stays inside the small theme shape, and padding
    // comes after, so the 8dp end gap is part of the clickable area.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
            .clip(MaterialTheme.shapes.small)
            .then(
                if (onClick != null && enabled) {
                    // The row keeps its own interaction source, separate from the radio button's
                    Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(color = MaterialTheme.colors.onPrimary),
                        onClick = onClick
                    )
                } else Modifier
            )
            .padding(end = 8.dp)
    ) {

        // A plain Modifier is passed because the caller's modifier is already applied to the row.
        OmegaRadioButton(checked, onClick, Modifier, enabled, interactionSource, colors)
        OmegaText(text = label, color = color)
    }
}

@Preview(showBackground = true, name = "Checked")
@Composable
private fun OmegaLabelledRadioButtonPreview() {
    // Both previews pass an empty handler, so the row is shown clickable.
    OmegaLabelledRadioButton("Cliquer pour me désactiver", true, {})
}

@Preview(showBackground = true, name = "Unchecked")
@Composable
private fun OmegaLabelledRadioButtonUncheckedPreview() {
    OmegaLabelledRadioButton("Cliquer pour m'activer", false, {})
}
