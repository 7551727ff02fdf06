/*
 * Holds a composable, run inside an AnimatedVisibilityScope, that shows the cart item count as
 * accent-coloured text. For example, 3 shows "3", while 0 or a negative count shows nothing.
 */
package com.zalvirex.showroom.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

import com.cybevel.omega.exposed.components.OmegaText
import com.cybevel.omega.exposed.theme.OmegaAppTheme

object ComposeItemsLambda5 {

	@JvmField
	val lambda: @Composable (AnimatedVisibilityScope.(Int) -> Unit)

	init {
		lambda = { cartItemCount ->
			if (cartItemCount > 0) {
				OmegaText(
					text = cartItemCount.toString(),
					color = OmegaAppTheme.colors.textPrimaryAccent
				)
			}
		}
	}
}
