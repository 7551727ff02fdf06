package com.cybevel.omega.exposed.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * The values the nearest OmegaAppTheme provides.
 */
object OmegaAppTheme {
    val colors: OmegaAppColors
        @Composable @ReadOnlyComposable get() = LocalAppColors.current

    val typography: OmegaAppTypography
        @Composable @ReadOnlyComposable get() = LocalAppTypography.current

    val dimensions: OmegaDimensions
        @Composable @ReadOnlyComposable get() = LocalAppDimens.current

    val shapes: OmegaShapes
        @Composable @ReadOnlyComposable get() = LocalAppShapes.current
}
