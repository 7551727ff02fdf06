/*
 * Supplies the swipe threshold for the snackbar host: a move between any two anchors settles on
 * the target once it passes 30% of the distance between them.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.cybevel.omega.exposed.components

import androidx.compose.material.FractionalThreshold
import androidx.compose.material.ThresholdConfig

internal class SwipeThresholdProvider : (SwipeDirection, SwipeDirection) -> ThresholdConfig {
    override fun invoke(from: SwipeDirection, to: SwipeDirection): ThresholdConfig {
        return FractionalThreshold(0.3f)
    }

    companion object {
        val instance = SwipeThresholdProvider()
    }
}
