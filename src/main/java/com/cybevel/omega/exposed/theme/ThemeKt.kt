/*
 * Defines the default theme values and the composables that publish them to a Compose tree. Four
 * static composition locals fall back to the supplier singletons, so code outside any theme still
 * gets default colours, phone typography, phone dimensions and the app shapes. OmegaAppTheme calls
 * ProvideOmegaAppTheme to set those locals, then nests MaterialTheme inside, fed with the Material
 * parts of the same colours, typography and shapes.
 */
@file:JvmName("ThemeKt")

package com.cybevel.omega.exposed.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Width threshold for isTablet; the comparison is inclusive, so a screen exactly 600 dp wide
 * counts as large.
 */
val LARGE_SCREEN_WIDTH = 600.dp

/**
 * Each supplier object is passed as the local's default factory, which is used only when no
 * provider above the reader supplies a value. Being static, a changed provided value recomposes
 * the whole provided subtree rather than tracking individual readers.
 */
internal val LocalAppColors = staticCompositionLocalOf(DefaultColorsSupplier.instance)
internal val LocalAppTypography = staticCompositionLocalOf(TypographySupplier.instance)
internal val LocalAppDimens = staticCompositionLocalOf(PhoneDimensionsSupplier.instance)
internal val LocalAppShapes = staticCompositionLocalOf(AppShapesSupplier.instance)

/**
 * Arguments are positional, so their order must match the OmegaAppColors constructor exactly;
 * reordering silently swaps colours. The last argument is a Material light palette with only the
 * error colour overridden.
 */
internal val OmegaDefaultColors = OmegaAppColors(
    black,
    white,
    pinkF71073,
    black,
    grey4C4C4C,
    orangeF98500,
    pinkF71073,
    greyD3D3D3,
    greyD3D3D3,
    black,
    grey8F8F8F,
    pinkFE85B5,
    white,
    black,
    grey9F9F9F,
    black,
    white,
    whiteFCFAFA,
    white,
    greyEDEDED,
    white,
    white,
    white90,
    white,
    black80,
    white,
    whiteFCFAFA,
    white,
    white,
    green3BB887,
    greyC3C3C3,
    greyD3D3D3,
    black,
    white,
    whiteF8F8F8,
    black,
    white,
    pinkF71073,
    black,
    white,
    black,
    white,
    blue74A7B4,
    greyD3D3D3,
    white,
    white,
    black,
    black80,
    white,
    black,
    black50,
    black,
    white,
    white,
    grey4C4C4C,
    greyF1F1F1,
    greyD3D3D3,
    pinkF71073,
    pinkF71073,
    grey8F8F8F,
    grey8F8F8F,
    greyEDEDED,
    white,
    black,
    pinkF71073,
    black,
    green77DF74,
    greyD3D3D3,
    white,
    greyD3D3D3,
    pinkF71073,
    black,
    white,
    black,
    pinkF71073,
    greyD3D3D3,
    greyD3D3D3,
    pinkF71073,
    grey8F8F8F,
    pinkF71073,
    black,
    greyD3D3D3,
    black,
    greyEDEDED,
    green006847,
    grey4C4C4C,
    green006847,
    grey4C4C4C,
    pinkF71073,
    white,
    pinkF71073,
    greyD3D3D3,
    white,
    pinkFCB7D5,
    grey4C4C4C,
    greyEDEDED,
    pinkF71073,
    grey4C4C4C,
    grey2F2F2F,
    white,
    white,
    black,
    black,
    white,
    pinkF71073,
    pinkF71073,
    whiteFCFAFA,
    white,
    pinkF71073,
    black,
    black,
    greyD3D3D3,
    black,
    white,
    lightColors(
        error = redEF1F1F,
    )
)

/**
 * Only body1 takes its size from the given dimensions, so with PhoneDimensions it is 14.sp; button
 * sets weight and family but no size here.
 */
internal fun omegaDefaultTypography(omegaDimensions: OmegaDimensions) = OmegaAppTypography(Typography(
    body1 = TextStyle(
        fontSize = omegaDimensions.textDefaultSize,
        fontStyle = FontStyle.Normal,
        fontFamily = FontFamily.SansSerif,
        letterSpacing = 0.sp,
    ),
    button = TextStyle(
        fontWeight = FontWeight.Medium,
        fontStyle = FontStyle.Normal,
        fontFamily = FontFamily.SansSerif,
        letterSpacing = 0.sp,
    )
))

val PhoneDimensions = OmegaDimensions(
    activityHorMarginList = 0.dp,
    activityHorMarginList8dp = 8.dp,
    activityHorMarginList16dp = 16.dp,
    activityHorMarginList24dp = 24.dp,
    activityHorMarginList32dp = 32.dp,
    topAppBarHorMargin = 0.dp,
    textDefaultSize = 14.sp,
    textSmallSize = 12.sp,
    buttonHorPadddingSmall = 12.dp,
    buttonHorPadddingMedium = 24.dp,
    buttonHorPadddingLarge = 30.dp,
    buttonVertPadddingSmall = 0.dp,
    buttonVertPadddingMedium = 4.dp,
    buttonVertPadddingLarge = 6.dp,
    buttonTextSmallSize = 14.sp,
    buttonTextMediumSize = 16.sp,
    buttonTextLargeSize = 18.sp,
)

/**
 * A 48 dp rounded shape paired with the stock Material Shapes.
 */
val AppShapes = OmegaShapes(
    RoundedCornerShape(48.dp),
    Shapes()
)

/**
 * Read from the current configuration, so a screen reported as 411 dp wide gives false and one of
 * 600 dp or more gives true.
 */
val isTablet: Boolean @Composable @ReadOnlyComposable get() = LocalConfiguration.current.screenWidthDp.dp >= LARGE_SCREEN_WIDTH

/**
 * Each parameter defaults to the matching OmegaAppTheme property, so callers override only what
 * they pass.
 */
@Composable
fun OmegaAppTheme(
    colors: OmegaAppColors = OmegaAppTheme.colors,
    typography: OmegaAppTypography = OmegaAppTheme.typography,
    dimensions: OmegaDimensions = OmegaAppTheme.dimensions,
    shapes: OmegaShapes = OmegaAppTheme.shapes,
    content: @Composable () -> Unit
) {
    ProvideOmegaAppTheme(colors, typography, dimensions, shapes) {
        // MaterialTheme sits inside the provider so that its content sees both the app locals and
        // Material's own theme values.
        MaterialTheme(
            colors = colors.materialColors,
            typography = typography.materialTypography,
            shapes = shapes.materialShapes,
            content = content
        )
    }
}

@Composable
fun ProvideOmegaAppTheme(
    colors: OmegaAppColors,
    typography: OmegaAppTypography,
    dimensions: OmegaDimensions,
    shapes: OmegaShapes,
    content: @Composable () -> Unit
) {
    // Here we use CompositionLocalProvider to provide our app specific colors, typography, dimes and shapes.
    // All composables called in content() can access them via the OmegaAppTheme properties,
    // like with OmegaAppTheme.colors.someColor.

    // Colors and typography are remembered as copies and updated with the newly provided values.
    val rememberedColors = remember { colors.copy() }.apply { update(colors) }
    // remember has no keys, so each copy is made once per call position and later recompositions
    // only update it in place; the same instance keeps being provided, so the static locals do not
    // see a new value. Dimensions and shapes are provided as passed, so a new instance of either
    // does change its local.
    val rememberedTypography = remember { typography.copy() }.apply { update(typography) }

    CompositionLocalProvider(
        LocalAppColors provides rememberedColors,
        LocalAppTypography provides rememberedTypography,
        LocalAppDimens provides dimensions,
        LocalAppShapes provides shapes,
        content = content
    )
}
