/*
 * Holds a composable that draws ComposeItemsLambda1's content inside a 48dp square Surface, so
 * that content is sized by this wrapper.
 */
package com.zalvirex.showroom.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposeItemsLambda2 {

	@JvmField
	val lambda: @Composable (() -> Unit)

	init {
		lambda = {
			Surface(
				modifier = Modifier.size(48.dp),
				content = ComposeItemsLambda1.lambda
			)
		}
	}
}
