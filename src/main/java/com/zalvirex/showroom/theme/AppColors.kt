package com.zalvirex.showroom.theme

import androidx.compose.ui.graphics.Color

/**
 * The app's palette; each value is an ARGB color.
 */
object AppColors {
    val color01 = Color(0xFFFFFFFF)
    val color02 = Color(0xE6FFFFFF)
    val color03 = Color(0xFFFCFAFA)
    val color04 = Color(0xFFF8F8F8)
    val color05 = Color(0xFFFFF3EC)
    val color06 = Color(0xFF000000)
    val color07 = Color(0xCC000000)
    val color08 = Color(0xFF121212)
    val color09 = Color(0xFF1E1E1E)
    val color10 = Color(0xFF332C2C)
    val color11 = Color(0xFF2F2F2F)
    val color12 = Color(0xFF3F3F3F)
    val color13 = Color(0xFF4C4C4C)
    val color14 = Color(0xFF707070)
    val color15 = Color(0xFF8F8F8F)
    val color16 = Color(0xFF9F9F9F)
    val color17 = Color(0xFFAEAEAE)
    val color18 = Color(0xFFC3C3C3)
    val color19 = Color(0xFFD3D3D3)
    val color20 = Color(0xFFECECEC)
    val color21 = Color(0xFFEDEDED)
    val color22 = Color(0xFFF1F1F1)
    val color23 = Color(0xFFF8F2EF)
    val color24 = Color(0xFFF98500)
    val color25 = Color(0xFFAF6767)
    val color26 = Color(0xFFCB8375)
    val color27 = Color(0xFFC57F72)
    val color28 = Color(0xFFDFB4AC)
    val color29 = Color(0xFFE7C0B9)
    val color30 = Color(0xCCE7C0B9)
    val color31 = Color(0xFF7A5050)
    val color32 = Color(0xFF2FA581)
    val color33 = Color(0xFF3BB887)
    val color34 = Color(0xFF006847)
    val color35 = Color(0xFF68EEB9)
    val color36 = Color(0xFFEF1F1F)
}
