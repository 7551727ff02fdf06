/*
 * Holds one shared composable that shows LoadingCompose called with 1.
 */
package com.zalvirex.showroom.components

import androidx.compose.runtime.Composable

@Suppress("unused")
object ComposeItemsLambda1 {

	@JvmField
	val lambda: @Composable (() -> Unit)

	init {
		lambda = { LoadingCompose(1) }
	}
}
