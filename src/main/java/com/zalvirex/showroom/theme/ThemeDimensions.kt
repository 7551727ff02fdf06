package com.zalvirex.showroom.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

object ThemeDimensions {
    // Each set is built from the one before it.
    val compactDimensions = AppDimension(0.dp, 24.dp, 88.dp, 12.dp, 16.dp)
    val mediumDimensions = AppDimension(32.dp, 32.dp, 100.dp, 24.dp, 32.dp)
    // Expanded becomes 40, 40, 100, 32, 32.
    val expandedDimensions = mediumDimensions.copy(sponsorshipHorMargin = 40.dp, sponsorshipDetailHorMargin = 40.dp, notificationCenterMessageTextSpacer = 32.dp)
    // Large becomes 44, 44, 100, 48, 32.
    val largeDimensions = expandedDimensions.copy(sponsorshipHorMargin = 44.dp, sponsorshipDetailHorMargin = 44.dp, notificationCenterMessageTextSpacer = 48.dp)
    // Extra large keeps large's spacer: 52, 52, 100, 48, 32.
    val extraLargeDimensions = largeDimensions.copy(sponsorshipHorMargin = 52.dp, sponsorshipDetailHorMargin = 52.dp)

    /**
     * Picks the dimension set from the current screen width in dp. Thresholds run widest first and
     * are inclusive: 1100, 1000, 820, 600. For example, 900 dp gives expanded, exactly 600 gives
     * medium, and below 600 gives compact.
     */
    @Composable
    fun getAppDimensions(): AppDimension {
        val width = LocalConfiguration.current.screenWidthDp
        return when {
            width >= 1100 -> extraLargeDimensions
            width >= 1000 -> largeDimensions
            width >= 820 -> expandedDimensions
            width >= 600 -> mediumDimensions
            else -> compactDimensions
        }
    }
}
