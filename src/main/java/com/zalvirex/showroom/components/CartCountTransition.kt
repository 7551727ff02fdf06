/*
 * Builds the transform for the cart count text. For a positive count with animate true, the new
 * number slides up from below while fading in. The old number slides up and out while fading out,
 * and SizeTransform(clip = false) lets both draw outside the bounds during the swap. In every
 * other case the swap is instant.
 */
package com.zalvirex.showroom.components

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith

class CartCountTransition(private val animate: Boolean) : (AnimatedContentTransitionScope<Int>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<Int>): ContentTransform {
        // A target of 0 swaps instantly. Because infix calls bind looser than plus, each side of
        // togetherWith is a combined slide and fade.
        return if (scope.targetState > 0 && animate) {
            scope.run {
                (slideInVertically(
                    initialOffsetY = CartCountIdentity
                ) + fadeIn() togetherWith slideOutVertically(
                    targetOffsetY = CartCountNegate
                ) + fadeOut()).using(
                    SizeTransform(clip = false)
                )
            }
        } else {
            (EnterTransition.None togetherWith ExitTransition.None)
        }
    }
}
