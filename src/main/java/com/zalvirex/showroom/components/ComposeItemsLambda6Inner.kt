/*
 * Holds a shared no-op callback; invoking it has no effect.
 */
package com.zalvirex.showroom.components

object ComposeItemsLambda6Inner {

	@JvmField
	val lambda: (() -> Unit)

	init {
		lambda = {}
	}
}
