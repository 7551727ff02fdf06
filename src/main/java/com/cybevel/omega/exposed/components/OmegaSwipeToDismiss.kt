/*
 * Wraps Material SwipeToDismiss so that a dismissal is undone automatically after a delay, and
 * draws a default error-colored background with a delete icon unless the caller passes its own.
 * The companion state factory reports completed swipes to a callback and always accepts the
 * change. State flows one way: a swipe moves the DismissState off Default, which triggers the
 * reset timer.
 */
package com.cybevel.omega.exposed.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissState
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.ThresholdConfig
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cybevel.omega.exposed.theme.OmegaAppTheme
import kotlinx.coroutines.delay

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OmegaSwipeToDismiss(
    state: DismissState,
    modifier: Modifier = Modifier,
    directions: Set<DismissDirection> = setOf(DismissDirection.EndToStart, DismissDirection.StartToEnd),
    dismissThresholds: (DismissDirection) -> ThresholdConfig = DismissThresholdFactory.instance,
    dismissDelay: Long = 2_000,
    background: (@Composable RowScope.() -> Unit)? = null,
    backgroundModifier: Modifier = Modifier,
    dismissContent: @Composable RowScope.() -> Unit
) {
    // Once dismissed, wait for dismissDelay milliseconds and then restore the default state
    if (state.currentValue != DismissValue.Default) {
        // Keyed on Unit, the effect starts once when this branch enters composition. Returning to
        // Default removes the branch and cancels it, and the next dismissal launches a fresh
        // timer.
        LaunchedEffect(Unit) {
            delay(dismissDelay)
            // Puts the state back at Default, which drops this branch from composition.
            state.reset()
        }
    }

    SwipeToDismiss(
        state = state,
        modifier = modifier,
        directions = directions,
        dismissThresholds = dismissThresholds,
        background = {
            if (background != null) {
                // A custom background fully replaces the default one, and backgroundModifier is
                // not applied to it.
                background()
            } else {
                // dismissDirection is null when no swipe is in progress, so nothing is drawn at
                // rest.
                state.dismissDirection?.let {
                    // Dragging toward the start (EndToStart) uncovers the end edge, so the icon is
                    // centered at the end side.
                    val alignment = when (it) {
                        DismissDirection.EndToStart -> Alignment.CenterEnd
                        DismissDirection.StartToEnd -> Alignment.CenterStart
                    }

                    // backgroundModifier comes after size and color, so callers can extend or
                    // paint over the default.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(OmegaAppTheme.colors.materialColors.error)
                            .then(backgroundModifier),
                        contentAlignment = alignment
                    ) {
                        Icon(
                            imageVector = Icons.Default.Delete,
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = OmegaAppTheme.colors.pictoDefaultWhite
                        )
                    }
                }
            }
        },
        dismissContent = dismissContent
    )
}

@ExperimentalMaterialApi
@Composable
fun rememberOmegaDismissState(
    onSwiped: (DismissValue) -> Unit
): DismissState {
    // Every proposed value is accepted, so the callback cannot veto a dismissal.
    return rememberDismissState(
        confirmStateChange = { state ->
            if (state == DismissValue.DismissedToEnd || state == DismissValue.DismissedToStart) {
                onSwiped(state)
            }
            true
        }
    )
}
