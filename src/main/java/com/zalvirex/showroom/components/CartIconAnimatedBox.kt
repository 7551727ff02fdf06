/*
 * Draws the cart icon with its item count on top, both driven by one shared Int transition. Two
 * AnimatedContent layers are stacked in a full-size Box: the icon layer uses the shake enter spec,
 * and the count layer uses the vertical slide spec. As a result, a single change of transition
 * state animates both together, and the animate flag gates both specs.
 */
package com.zalvirex.showroom.components

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cybevel.omega.exposed.theme.OmegaAppTheme

/**
 * Each state of transition is a cart count, and that count is handed to both content lambdas.
 */
class CartIconAnimatedBox(
    private val transition: Transition<Int>,
    private val animate: Boolean,
    private val context: Context
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // remember keyed on animate rebuilds the spec only when the flag changes, not on every
            // recomposition.
            transition.AnimatedContent(
                transitionSpec = remember(animate) { CartCountEnter(animate) }
            ) { cartItems ->
                CartIconContent(context = context)(this, cartItems)
            }

            // Box draws children in order, so this centered text, padded 8 dp from the top, paints
            // over the icon layer.
            transition.AnimatedContent(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(top = 8.dp),
                transitionSpec = remember(animate) { CartCountTransition(animate) }
            ) { cartItems ->
                Text(
                    text = "$cartItems",
                    style = TextStyle(
                        color = OmegaAppTheme.colors.pictoReverseWhite,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
    }
}
