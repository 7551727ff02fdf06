/*
 * Groups the theme's layout distances and text sizes into one immutable value, so callers can pass
 * a single object and derive variants with the data class copy and compare instances by value.
 */
package com.cybevel.omega.exposed.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Dp fields hold margins and paddings, TextUnit fields hold font sizes; button values come in
 * small, medium and large steps.
 */
data class OmegaDimensions(
    val activityHorMarginList: Dp,
    val activityHorMarginList8dp: Dp,
    val activityHorMarginList16dp: Dp,
    val activityHorMarginList24dp: Dp,
    val activityHorMarginList32dp: Dp,
    val topAppBarHorMargin: Dp,
    val textDefaultSize: TextUnit,
    val textSmallSize: TextUnit,
    val buttonHorPadddingSmall: Dp,
    val buttonHorPadddingMedium: Dp,
    val buttonHorPadddingLarge: Dp,
    val buttonVertPadddingSmall: Dp,
    val buttonVertPadddingMedium: Dp,
    val buttonVertPadddingLarge: Dp,
    val buttonTextSmallSize: TextUnit,
    val buttonTextMediumSize: TextUnit,
    val buttonTextLargeSize: TextUnit,
)
