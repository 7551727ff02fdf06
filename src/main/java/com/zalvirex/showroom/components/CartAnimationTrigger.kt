/*
 * Calls p.j0 with "animation" only when the transition's target state already equals the given
 * cart count.
 */
package com.zalvirex.showroom.components

import androidx.compose.animation.core.Transition
import com.google.android.exoplayer2.extractor.ts.p

suspend fun cartAnimationTrigger(transition: Transition<Int>, cartItems: Int) {
    if (transition.targetState == cartItems) {
        p.j0("animation")
    }
}
