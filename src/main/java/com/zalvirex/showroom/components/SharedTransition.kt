package com.zalvirex.showroom.components

import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Factory runs once per view, so a later transitionName is never applied; onTransitionView, as
 * update, receives the FrameLayout after creation and on recomposition.
 */
@Composable
fun SharedTransition(
    transitionName: String,
    onTransitionView: (View) -> Unit,
    content: @Composable () -> Unit
) {
    AndroidView(
        // Wraps the content in a FrameLayout that carries the transition name,
        // so view based shared element transitions can find it.
        factory = { context ->
            FrameLayout(context).apply {
                // The explicit this sets the View property; the bare name is the parameter, which
                // shadows it.
                this.transitionName = transitionName
                addView(ComposeView(context).apply {
                    setContent {
                        content()
                    }
                })
            }
        },
        update = onTransitionView
    )
}
