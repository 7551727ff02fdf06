/*
 * Builds the content transform for the cart icon layer. When a positive count arrives and animate
 * is true, the new content slides in along the shake keyframes from a one-pixel start offset.
 * Otherwise it appears with no transition. The old content never animates out.
 */
package com.zalvirex.showroom.components

import androidx.compose.animation.core.keyframes
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideIn
import androidx.compose.animation.togetherWith

class CartCountEnter(private val animate: Boolean) : (AnimatedContentTransitionScope<Int>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<Int>): ContentTransform {
        // A count dropping to 0 takes the else branch, so emptying the cart never shakes the icon.
        val enter = if (scope.targetState > 0 && animate) {
            slideIn(
                keyframes(ShakeKeyframesConfig),
                CartSlideOffset
            )
        } else {
            EnterTransition.None
        }

        return (enter togetherWith ExitTransition.None)
    }
}
