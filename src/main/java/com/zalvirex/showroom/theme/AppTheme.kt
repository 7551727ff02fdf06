/*
 * Builds the Compose theme. It chooses a light or dark color set from the system setting and one
 * of five dimension tiers from the screen width in dp. It then builds typography whose body size
 * follows that tier and passes everything to OmegaAppTheme around the content. The color sets,
 * shapes and tiers are top-level values created once. Only the choice among them and the
 * typography are made on each composition.
 */
package com.zalvirex.showroom.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.material.lightColors as materialLightColors
import androidx.compose.material.darkColors as materialDarkColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quadatro.store.R
import com.zalvirex.showroom.theme.AppColors.color01
import com.zalvirex.showroom.theme.AppColors.color02
import com.zalvirex.showroom.theme.AppColors.color03
import com.zalvirex.showroom.theme.AppColors.color04
import com.zalvirex.showroom.theme.AppColors.color05
import com.zalvirex.showroom.theme.AppColors.color06
import com.zalvirex.showroom.theme.AppColors.color07
import com.zalvirex.showroom.theme.AppColors.color08
import com.zalvirex.showroom.theme.AppColors.color09
import com.zalvirex.showroom.theme.AppColors.color10
import com.zalvirex.showroom.theme.AppColors.color11
import com.zalvirex.showroom.theme.AppColors.color12
import com.zalvirex.showroom.theme.AppColors.color13
import com.zalvirex.showroom.theme.AppColors.color14
import com.zalvirex.showroom.theme.AppColors.color15
import com.zalvirex.showroom.theme.AppColors.color16
import com.zalvirex.showroom.theme.AppColors.color17
import com.zalvirex.showroom.theme.AppColors.color18
import com.zalvirex.showroom.theme.AppColors.color19
import com.zalvirex.showroom.theme.AppColors.color20
import com.zalvirex.showroom.theme.AppColors.color21
import com.zalvirex.showroom.theme.AppColors.color22
import com.zalvirex.showroom.theme.AppColors.color23
import com.zalvirex.showroom.theme.AppColors.color24
import com.zalvirex.showroom.theme.AppColors.color25
import com.zalvirex.showroom.theme.AppColors.color26
import com.zalvirex.showroom.theme.AppColors.color27
import com.zalvirex.showroom.theme.AppColors.color28
import com.zalvirex.showroom.theme.AppColors.color29
import com.zalvirex.showroom.theme.AppColors.color30
import com.zalvirex.showroom.theme.AppColors.color31
import com.zalvirex.showroom.theme.AppColors.color32
import com.zalvirex.showroom.theme.AppColors.color33
import com.zalvirex.showroom.theme.AppColors.color34
import com.zalvirex.showroom.theme.AppColors.color35
import com.zalvirex.showroom.theme.AppColors.color36
import com.cybevel.omega.exposed.theme.LARGE_SCREEN_WIDTH
import com.cybevel.omega.exposed.theme.OmegaAppColors
import com.cybevel.omega.exposed.theme.OmegaAppTheme
import com.cybevel.omega.exposed.theme.OmegaAppTypography
import com.cybevel.omega.exposed.theme.OmegaDimensions
import com.cybevel.omega.exposed.theme.OmegaShapes

/**
 * The button style below asks for FontWeight.Medium, which has no face of its own here, so font
 * matching picks among these three.
 */
val fontFamily = FontFamily(
    Font(R.font.karla, FontWeight.Normal),
    Font(R.font.karla_bold, FontWeight.Bold),
    Font(R.font.karla_italic, FontWeight.Normal, FontStyle.Italic)
)

/**
 * Arguments are positional in OmegaAppColors' constructor order, so inserting or removing one
 * entry shifts the role of every later color. The trailing Material set overrides only error.
 */
private val lightColors = OmegaAppColors(
    color06, color01, color26, color06, color06, color24, color26, color19, color19, color06,
    color15, color28, color01, color06, color16, color27, color01, color03, color01, color23,
    color05, color01, color02, color01, color07, color01, color03, color01, color01, color33,
    color18, color19, color06, color01, color04, color06, color01, color06, color06, color01,
    color06, color01, color26, color19, color01, color01, color29, color30, color01, color06,
    color29, color06, color01, color01, color13, color22, color23, color26, color26, color15,
    color15, color21, color01, color06, color26, color06, color35, color19, color01, color15,
    color26, color06, color01, color06, color26, color19, color19, color26, color15, color26,
    color26, color19, color26, color21, color34, color13, color34, color29, color26, color01,
    color26, color19, color01, color26, color23, color23, color26, color13, color11, color01,
    color01, color06, color06, color06, color26, color26, color03, color06, color06, color06,
    color06, color19, color06, color01,
    materialLightColors(
        error = color36
    ),
)
/**
 * Must keep the same length and order as lightColors so that each position means the same role in
 * both modes; error is color36 in both.
 */
private val darkColors = OmegaAppColors(
    color21, color21, color28, color06, color17, color24, color28, color14, color14, color08,
    color17, color28, color24, color08, color21, color25, color08, color08, color09, color10,
    color28, color21, color21, color21, color08, color11, color09, color09, color11, color33,
    color11, color12, color09, color01, color08, color28, color08, color28, color21, color13,
    color21, color01, color28, color13, color14, color14, color13, color13, color21, color21,
    color21, color21, color13, color21, color13, color21, color21, color28, color28, color19,
    color19, color21, color20, color21, color28, color06, color33, color21, color08, color13,
    color28, color21, color09, color06, color28, color13, color21, color28, color17, color28,
    color28, color09, color28, color13, color13, color21, color32, color21, color28, color01,
    color28, color13, color20, color28, color10, color09, color28, color13, color31, color20,
    color11, color20, color20, color21, color28, color28, color21, color09, color09, color09,
    color21, color14, color21, color21,
    materialDarkColors(
        error = color36
    ),
)
/**
 * One 10dp rounded-corner shape alongside the default Material Shapes.
 */
private val shapes = OmegaShapes(RoundedCornerShape(10.dp), Shapes())

/**
 * Positional as well; this is the base that every wider tier copies. It is used below 600dp.
 */
private val compactDimensions = OmegaDimensions(
    0.dp, 8.dp, 16.dp, 24.dp, 32.dp, 0.dp,
    14.sp, 12.sp,
    12.dp, 24.dp, 30.dp, 0.dp, 4.dp, 6.dp,
    14.sp, 16.sp, 18.sp
)
/**
 * Each tier copies the one before, so overrides accumulate. At a width of 1050dp, largeDimensions
 * has activityHorMarginList 136.dp and still carries topAppBarHorMargin 38.dp from this tier.
 */
private val mediumDimensions = compactDimensions.copy(
    topAppBarHorMargin = 38.dp,
    textDefaultSize = 16.sp,
    textSmallSize = 14.sp
)
/**
 * Changes only the five list margins, to 64dp; text sizes and topAppBarHorMargin come unchanged
 * from mediumDimensions.
 */
private val expandedDimensions = mediumDimensions.copy(
    activityHorMarginList = 64.dp,
    activityHorMarginList8dp = 64.dp,
    activityHorMarginList16dp = 64.dp,
    activityHorMarginList24dp = 64.dp,
    activityHorMarginList32dp = 64.dp
)
/**
 * Changes only the list margins again, to 136dp, so body text is still medium's 16sp.
 */
private val largeDimensions = expandedDimensions.copy(
    activityHorMarginList = 136.dp,
    activityHorMarginList8dp = 136.dp,
    activityHorMarginList16dp = 136.dp,
    activityHorMarginList24dp = 136.dp,
    activityHorMarginList32dp = 136.dp
)
/**
 * Used from 1100dp up; only the list margins differ from largeDimensions, now 192dp.
 */
private val extraLargeDimensions = largeDimensions.copy(
    activityHorMarginList = 192.dp,
    activityHorMarginList8dp = 192.dp,
    activityHorMarginList16dp = 192.dp,
    activityHorMarginList24dp = 192.dp,
    activityHorMarginList32dp = 192.dp
)

@Composable
fun AppTheme(
    content: @Composable () -> Unit
) {
    // Read from the current configuration, so a rotation or window resize that changes the
    // configuration recomposes the theme and can switch tiers.
    val screenWidth = LocalConfiguration.current.screenWidthDp
    val colors = if (isSystemInDarkTheme()) darkColors else lightColors
    // Checked from widest down with inclusive bounds, and the first match wins. For example, 1050
    // fails 1100 and matches 1000, giving largeDimensions. 600 gives mediumDimensions, and 599
    // gives compactDimensions.
    val dimensions = when {
        screenWidth >= 1100 -> extraLargeDimensions
        screenWidth >= 1000 -> largeDimensions
        screenWidth >= 820 -> expandedDimensions
        screenWidth >= 600 -> mediumDimensions
        else -> compactDimensions
    }
    // Rebuilt on each composition so that body1 takes the tier's textDefaultSize, which is 16sp at
    // 600dp and up. subtitle1 is fixed at 16sp, and button sets no size.
    val typography = OmegaAppTypography(
        Typography(
            body1 = TextStyle(
                fontFamily = fontFamily,
                fontSize = dimensions.textDefaultSize,
                fontStyle = FontStyle.Normal,
                letterSpacing = 0.sp
            ),
            button = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Medium,
                fontStyle = FontStyle.Normal,
                letterSpacing = 0.sp
            ),
            subtitle1 = TextStyle(
                fontFamily = fontFamily,
                fontWeight = FontWeight.Normal,
                fontSize = 16.sp,
                letterSpacing = 0.15.sp
            )
        )
    )
    // Passed positionally: colors, typography, dimensions, shapes, then content.
    OmegaAppTheme(
        colors,
        typography,
        dimensions,
        shapes,
        content
    )
}

/**
 * Compares against LARGE_SCREEN_WIDTH, not the tier thresholds in AppTheme, so it answers
 * independently of which dimension tier is active.
 */
@Composable
fun isTablet(): Boolean = LocalConfiguration.current.screenWidthDp.dp >= LARGE_SCREEN_WIDTH
