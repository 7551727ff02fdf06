/*
 * Holds a composable showing TopAppBar whose back click does nothing, via
 * ComposeItemsLambda6Inner.
 */
package com.zalvirex.showroom.components

import androidx.compose.runtime.Composable

object ComposeItemsLambda6 {

	@JvmField
	val lambda: @Composable (() -> Unit)

	init {
		lambda = {
			TopAppBar(
				onBackClick = ComposeItemsLambda6Inner.lambda
			)
		}
	}
}
