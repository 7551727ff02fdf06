/*
 * Draws a checkbox followed by its label in a row clipped to the theme's small shape. The caller
 * owns the checked state: a click only reports the new value through onCheckedChange and never
 * changes the state itself. Two previews show the checked and unchecked looks.
 */
package com.cybevel.omega.exposed.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CheckboxColors
import androidx.compose.material.MaterialTheme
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
 * Checkbox accompagnée d'un label
 */
@Composable
fun OmegaLabelledCheckbox(
    modifier: Modifier = Modifier,
    label: String,
    checked: Boolean,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: CheckboxColors = OmegaCheckbox.colors(),
    textColor: Color = Color.Unspecified,
    onCheckedChange: ((Boolean) -> Unit)? = null,
) {
    // The row is clickable only when a callback exists and enabled is true, so a click on the
    // label also toggles. For example, with checked = true a row click calls
    // onCheckedChange(false). The row uses its own remembered interaction source, and the caller's
    // interactionSource goes only to the checkbox.
    val actionModifier = if (onCheckedChange != null && enabled) {
        Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(
                color = MaterialTheme.colors.onPrimary
            )
        ) { onCheckedChange(!checked) }
    } else Modifier
    // Clipping comes before clickable so the ripple stays inside the rounded shape. Padding comes
    // after it, so the padded area also takes clicks.
    Row(
        modifier.clip(MaterialTheme.shapes.small)
            .then(actionModifier)
            .padding(4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The checkbox gets the same callback as the row.
        OmegaCheckbox(
            Modifier,
            checked = checked,
            enabled = enabled,
            interactionSource = interactionSource,
            colors = colors,
            onCheckedChange = onCheckedChange
        )
        OmegaText(
            text = label,
            color = textColor
        )
    }
}

/**
 * The no-op callback keeps the row clickable in the preview, but the checked state never changes.
 */
@Preview(name = "Checked", showBackground = true)
@Composable
private fun OmegaLabelledCheckboxPreview() {
    OmegaLabelledCheckbox(
        label = "Cliquer pour me d\u00e9sactiver",
        checked = true,
        onCheckedChange = {}
    )
}

@Preview(name = "Unchecked", showBackground = true)
@Composable
private fun OmegaLabelledCheckboxUncheckedPreview() {
    OmegaLabelledCheckbox(
        label = "Cliquer pour m'activer",
        checked = false,
        onCheckedChange = {}
    )
}
