/*
 * Turns a Lottie animation from a raw resource into a toggle whose progress follows checked. A
 * click reports the inverted value upward, and when the caller passes it back, the effect plays
 * the animation. Other changes jump straight to the first or last frame.
 */
package com.cybevel.omega.exposed.components

import androidx.annotation.RawRes
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun OmegaLottieCheckable(
    modifier: Modifier = Modifier,
    checked: Boolean,
    @RawRes rawRes: Int,
    onCheckedChange: (Boolean) -> Unit
) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(rawRes))
    // Set by a click so the next state change is animated instead of snapped
    var clicked by remember { mutableStateOf(false) }
    val animatableState = rememberLottieAnimatable()
    LottieAnimation(
        composition = composition,
        progress = {
            animatableState.progress
        },
        modifier = modifier.clickable {
            clicked = true
            // Checked is not changed here, so nothing animates until the caller passes the new
            // value back.
            onCheckedChange(!checked)
        }
    )
    LaunchedEffect(key1 = checked) {
        if (clicked) {
            // Negative speed plays backward, so unchecking runs toward progress 0.
            animatableState.animate(
                composition = composition,
                speed = if (!checked) -1f else 1f
            )
            // Reset so later outside changes snap instead of animating.
            clicked = false
        } else {
            // Also runs on first composition, which shows the initial state without animating.
            animatableState.snapTo(
                composition = composition,
                progress = if (!checked) 0f else 1f
            )
        }
    }
}
