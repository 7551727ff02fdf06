/*
 * Holds a composable showing TopAppBar with a no-op back click and ComposeItemsLambda7's sponsors
 * title centred.
 */
package com.zalvirex.showroom.components

import androidx.compose.runtime.Composable

object ComposeItemsLambda8 {

	@JvmField
	val lambda: @Composable (() -> Unit)

	init {
		lambda = {
			TopAppBar(
				onBackClick = ComposeItemsLambda8Inner.lambda,
				centerContent = ComposeItemsLambda7.lambda
			)
		}
	}
}
