/*
 * Wraps composable content so that, when invoked inside a composition, it receives the back-press
 * dispatcher from the nearest owner.
 */
package com.zalvirex.showroom.extensions

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable

class SetComposeContentLambda(private val content: @Composable (OnBackPressedDispatcher) -> Unit) {
    @Composable
    operator fun invoke() {
        // The `!!` throws if no dispatcher owner is provided to the composition.
        val backDispatcher = LocalOnBackPressedDispatcherOwner.current!!.onBackPressedDispatcher
        content(backDispatcher)
    }
}
