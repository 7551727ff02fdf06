/*
 * Supplies swipe-to-dismiss thresholds as a function of direction, giving every direction the same
 * fractional threshold; the shared companion instance serves as a ready default.
 */
package com.cybevel.omega.exposed.components

import androidx.compose.material.DismissDirection
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.ThresholdConfig

@OptIn(ExperimentalMaterialApi::class)
internal class DismissThresholdFactory : (DismissDirection) -> ThresholdConfig {
    override fun invoke(direction: DismissDirection): ThresholdConfig {
        // The direction is ignored, so both swipe ways need 40% of the distance.
        return FractionalThreshold(0.4f)
    }

    companion object {
        val instance = DismissThresholdFactory()
    }
}
