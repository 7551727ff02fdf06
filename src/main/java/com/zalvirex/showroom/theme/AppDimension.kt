package com.zalvirex.showroom.theme

import androidx.compose.ui.unit.Dp

/**
 * Five Dp measurements; instances are immutable and compared by value.
 */
data class AppDimension(
    val sponsorshipHorMargin: Dp,
    val sponsorshipDetailHorMargin: Dp,
    val notificationCenterImageSize: Dp,
    val notificationCenterMessageTextSpacer: Dp,
    val notificationCenterDisabledFramePadding: Dp,
) {
    val imageSize: Dp get() = notificationCenterImageSize
    val spacerSize: Dp get() = notificationCenterMessageTextSpacer
}
