package com.zalvirex.showroom.components

import kotlinx.coroutines.CoroutineScope

// Coroutine body launched when the observed value changes: hands the new value to onValue.
@Suppress("unused")
class ObserveAsEventOnChanged(
	private val onValue: suspend (Any?) -> Unit,
	private val newValue: Any?
) : suspend (CoroutineScope) -> Unit {

	/**
	 * The launching scope is ignored; the captured value is passed on as-is, even null.
	 */
	override suspend operator fun invoke(scope: CoroutineScope) {
		onValue(newValue)
	}
}
