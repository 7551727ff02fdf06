/*
 * Shows the content in a Column that can be zoomed and panned by double taps and pinches, or shows
 * it unchanged when disabled. Both pointer handlers write the remembered scale and pan, and the
 * graphics layer reads them: double taps step the scale, while pinches multiply it, clamp it and
 * bound the pan to the zoomed overflow.
 */
package com.cybevel.holo2.compose.exposed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalView

/**
 * Wrapper composable that allows zooming with pinching of the wrapped [content].
 **/
@Composable
fun Zoomable(enabled: Boolean = true, content: @Composable () -> Unit) {
    if (enabled) {
        // Both handlers keep scale within 1 to 3.
        var scale by remember { mutableStateOf(1f) }
        // Eases double-tap jumps; pinch updates also pass through this animation before reaching
        // the layer.
        val animatedScale = animateFloatAsState(targetValue = scale)

        // Translation in pixels, reset to zero only when a double tap returns to 1.
        var pan by remember { mutableStateOf(Offset.Zero) }

        // The pan limits use the host view's width and height, not the Column's measured size.
        val view = LocalView.current

        // Clipping comes before graphicsLayer, so scaled content is cut to the Column's bounds.
        Column(
            modifier = Modifier
                .clip(RectangleShape)
                .pointerInput(Unit) {
                    detectTapGestures(
                        onDoubleTap = {
                            scale = when {
                                // Double taps cycle 1 → 2 → 3 → 1, and a pinched 2.5 goes to 3.
                                scale >= 3f -> { // Max
                                    pan = Offset.Zero
                                    1f
                                }
                                scale >= 2f -> 3f // Default Max
                                else -> 2f // Default Average When Not yet Min
                            }
                        }
                    )
                }
                .pointerInput(Unit) {
                    // Example: width 1000 at scale 2 gives overflowX 1000 and hOver 500, so pan.x
                    // stays within ±500; at scale 1 the bounds are 0 and any pinch forces pan to
                    // zero.
                    detectTransformGestures(
                        panZoomLock = false,
                        onGesture = { centroid, panFactor, zoomFactor, rotation ->
                            // rotation is not used (pan and zoom only)

                            scale *= zoomFactor
                            scale = scale.coerceIn(1f, 3f)

                            val overflowX = (scale * view.width) - view.width
                            val overflowY = (scale * view.height) - view.height

                            val hOver = overflowX / 2
                            val vOver = overflowY / 2

                            val currentOffset = pan
                            val updatedOffset =
                                currentOffset.plus(panFactor)

                            pan = Offset(
                                updatedOffset.x.coerceIn(-hOver, hOver),
                                updatedOffset.y.coerceIn(-vOver, vOver)
                            )
                        })
                }
                .graphicsLayer(
                    scaleX = animatedScale.value,
                    scaleY = animatedScale.value,
                    translationX = pan.x,
                    translationY = pan.y
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            content()
        }
    } else {
        // No clip, gestures or layer are applied here.
        content()
    }
}
