package com.zalvirex.showroom.components

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideIn
import androidx.compose.animation.with

class CartCountEnter(private val animate: Boolean) : (AnimatedContentScope<Int>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentScope<Int>): ContentTransform {
        // Shake only when the new count is positive and animation is on; a drop to zero swaps
        // instantly. Exit never animates.
        val enter = if (scope.targetState > 0 && animate) {
            slideIn(
                shakeKeyframes,
                CartSlideOffset
            )
        } else {
            EnterTransition.None
        }

        return (enter with ExitTransition.None)
    }
}
