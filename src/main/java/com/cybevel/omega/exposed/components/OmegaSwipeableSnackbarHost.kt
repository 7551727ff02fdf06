/*
 * Shows the current snackbar of a SnackbarHostState, centred and capped at a maximum width, and
 * lets the user swipe it sideways to dismiss it. The host's measured width sets three swipe
 * anchors: minus the width, zero and plus the width. The swipe offset is converted to dp and
 * applied to the snackbar. When a swipe animation ends on the left or right anchor, the effect
 * entered while it ran is disposed and dismisses the snackbar.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.cybevel.omega.exposed.components

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

import com.cybevel.omega.exposed.theme.LARGE_SCREEN_WIDTH

/**
 * ## Note
 *
 * * The animated host allows to have only one snackbar at a time, without
 * displaying snackbars queue. This is implied by [SnackbarHostState].
 *
 */
@Composable
public fun OmegaSwipeableSnackbarHost(
    hostState: SnackbarHostState,
    maxWidth: Dp = LARGE_SCREEN_WIDTH,
) {
    // Nothing is composed while no snackbar is showing, so the remembered size and swipe state
    // leave composition and start fresh for the next snackbar.
    hostState.currentSnackbarData?.run {
        var size by remember { mutableStateOf(Size.Zero) }
        val swipeableState = rememberSwipeableState(initialValue = SwipeDirection.Initial)
        // Anchor distance for swiping; falls back to 1 until the host has been measured
        val swipeWidth = remember(size) { if (size.width == 0f) 1f else size.width }

        // The effect is entered only while an animation runs. Its onDispose fires once the
        // animation stops and this branch leaves composition, when currentValue holds the anchor
        // the swipe settled on.
        if (swipeableState.isAnimationRunning) {
            DisposableEffect(Unit) {
                onDispose {
                    when (swipeableState.currentValue) {
                        SwipeDirection.Left, SwipeDirection.Right -> hostState.currentSnackbarData?.dismiss()
                        SwipeDirection.Initial -> Unit
                    }
                }
            }
        }

        // The offset is in pixels; for example, 540f at a density of 2.0 becomes 270.dp.
        val offsetDp = with(LocalDensity.current) { swipeableState.offset.value.toDp() }
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            SnackbarHost(
                hostState = hostState,
                modifier = Modifier
                    .widthIn(max = maxWidth)
                    .onSizeChanged { size = Size(it.width.toFloat(), it.height.toFloat()) }
                    .swipeable(
                        state = swipeableState,
                        anchors = mapOf(
                            -swipeWidth to SwipeDirection.Left,
                            0f to SwipeDirection.Initial,
                            swipeWidth to SwipeDirection.Right,
                        ),
                        orientation = Orientation.Horizontal,
                        thresholds = SwipeThresholdProvider.instance,
                    )
            ) {
                // Only the snackbar is moved by the offset; the host that carries the swipe
                // modifier stays in place.
                OmegaSnackbar(snackbarData = it, modifier = Modifier.offset(x = offsetDp))
            }
        }
    }
}
