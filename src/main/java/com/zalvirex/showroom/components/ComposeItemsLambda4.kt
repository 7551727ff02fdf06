/*
 * Holds one shared composable that shows DynamicTopAppBarCartIcon without arguments.
 */
package com.zalvirex.showroom.components

import androidx.compose.runtime.Composable

object ComposeItemsLambda4 {

	@JvmField
	val lambda: @Composable (() -> Unit)

	init {
		lambda = { DynamicTopAppBarCartIcon() }
	}
}
