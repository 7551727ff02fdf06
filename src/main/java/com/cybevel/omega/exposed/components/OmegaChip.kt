/*
 * Draws a pill-shaped Material filter chip styled with the app theme. The caller gives a selection
 * state and a click handler. Border, colours and text colour are picked from the `selected` and
 * `enabled` flags. Icons can be given as drawable resource ids or as composables. The label is
 * either themed text or caller-supplied content. The remaining functions are previews of the
 * selected, unselected, disabled and icon-only states.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.cybevel.omega.exposed.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.ChipDefaults
import androidx.compose.material.FilterChip
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SelectableChipColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cybevel.omega.R
import com.cybevel.omega.exposed.theme.OmegaAppTheme

/**
 * Default parameters are evaluated in declaration order. The defaults for `border`, `startIcon`
 * and `endIcon` can therefore read `selected`, `enabled` and the resource ids declared above them.
 */
@Composable
public fun OmegaChip(
    label: String?,
    labelContent: (@Composable () -> Unit)? = null,
    @DrawableRes startIconRes: Int? = null,
    @DrawableRes endIconRes: Int? = null,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = MaterialTheme.shapes.small.copy(CornerSize(50)),
    border: BorderStroke? = when {
        // A chip that is both selected and enabled gets no border at all. An unselected enabled
        // chip gets a 1dp dark border, and any disabled chip gets the disabled border colour.
        selected && enabled -> null
        enabled -> BorderStroke(1.dp, OmegaAppTheme.colors.textPrimaryBlack)
        else -> BorderStroke(1.dp, OmegaAppTheme.colors.buttonDisabledBorder)
    },
    colors: SelectableChipColors = ChipDefaults.filterChipColors(
        backgroundColor = OmegaAppTheme.colors.backgroundLvl1,
        contentColor = OmegaAppTheme.colors.textPrimaryBlack,
        leadingIconColor = OmegaAppTheme.colors.textPrimaryBlack,
        disabledBackgroundColor = OmegaAppTheme.colors.assetsChipsCartBackground,
        selectedBackgroundColor = OmegaAppTheme.colors.buttonPrimaryBackground,
        selectedContentColor = OmegaAppTheme.colors.buttonPrimaryText,
        selectedLeadingIconColor = OmegaAppTheme.colors.buttonPrimaryText
    ),
    contentColor: Color? = null,
    startIcon: (@Composable () -> Unit)? = startIconRes?.let {
        {
            // The default leading icon is built only when `startIconRes` is non-null; otherwise it
            // is null and no leading icon is drawn. A `startIcon` passed explicitly replaces this
            // default, so the resource id is then ignored.
            Icon(
                painter = painterResource(id = startIconRes),
                contentDescription = null
            )
        }
    },
    middleIcon: (@Composable () -> Unit)? = null,
    endIcon: (@Composable () -> Unit)? = endIconRes?.let {
        {
            // Works the same way as the start icon, using `endIconRes` for the trailing slot.
            Icon(
                painter = painterResource(id = endIconRes),
                contentDescription = null
            )
        }
    },
) {
    val chipLabelContent: @Composable RowScope.() -> Unit = {
        if (label != null) {
            // An explicit `contentColor` wins over the state-based choice. For example, selected =
            // true with enabled = false falls through to the disabled text colour.
            val textColor = when {
                contentColor != null -> contentColor
                selected && enabled -> OmegaAppTheme.colors.buttonPrimaryText
                enabled -> OmegaAppTheme.colors.textPrimaryBlack
                else -> OmegaAppTheme.colors.textDisabled
            }
            OmegaText(
                text = label,
                color = textColor
            )
        } else {
            // `labelContent` is used only when `label` is null. If both are null, the chip has an
            // empty label area.
            labelContent?.invoke()
        }
    }
    // `middleIcon` is passed as FilterChip's `selectedIcon`, which the chip displays only while
    // selected.
    FilterChip(
        selected = selected,
        onClick = onClick,
        enabled = enabled,
        modifier = modifier,
        interactionSource = interactionSource,
        border = border,
        shape = shape,
        colors = colors,
        leadingIcon = startIcon,
        selectedIcon = middleIcon,
        trailingIcon = endIcon,
        content = chipLabelContent,
    )
}

/**
 * Shows the filled, borderless selected look with both a start and an end icon.
 */
@Preview
@Composable
private fun OmegaChipSelectedPreview() {
    OmegaChip(
        label = "Cliquez moi",
        startIconRes = R.drawable.ic_baseline_visibility_24,
        endIconRes = R.drawable.close_14dp,
        selected = true,
        onClick = {}
    )
}

@Preview
@Composable
private fun OmegaChipNotSelectedPreview() {
    OmegaChip(
        label = "Cliquez moi",
        startIconRes = R.drawable.ic_baseline_visibility_24,
        endIconRes = R.drawable.close_14dp,
        selected = false,
        onClick = {}
    )
}

@Preview
@Composable
private fun OmegaChipDisabledPreview() {
    OmegaChip(
        label = "Cliquez moi",
        startIconRes = R.drawable.ic_baseline_visibility_24,
        endIconRes = R.drawable.close_14dp,
        selected = false,
        onClick = {},
        enabled = false
    )
}

/**
 * Shows a chip whose content is an icon passed through `labelContent` instead of text.
 */
@Preview
@Composable
private fun OmegaChipIcon() {
    OmegaChip(
        label = null,
        selected = false,
        onClick = {},
        labelContent = {
            Icon(
                painter = painterResource(R.drawable.ic_baseline_access_alarm_24),
                contentDescription = null
            )
        }
    )
}
