/*
 * Keyframes for a 650 ms horizontal shake. The offset swings right 5, left 10, right 10, left 10
 * and right 5 pixels, with linear easing.
 */
package com.zalvirex.showroom.components

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.ui.unit.IntOffset

object ShakeKeyframesConfig : (KeyframesSpec.KeyframesSpecConfig<IntOffset>) -> Unit {
    override fun invoke(config: KeyframesSpec.KeyframesSpecConfig<IntOffset>) {
        // The last keyframe is at 510 ms, so the offset settles to the slide's end value over the
        // remaining 140 ms.
        config.durationMillis = 650
        with(config) {
            IntOffset(5, 0) at 100 with LinearEasing
            IntOffset(-10, 0) at 150 with LinearEasing
            IntOffset(10, 0) at 260 with LinearEasing
            IntOffset(-10, 0) at 380 with LinearEasing
            IntOffset(5, 0) at 510 with LinearEasing
        }
    }
}
