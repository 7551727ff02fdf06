package com.zalvirex.showroom.extensions

private class ObserveNonNullLambda(
	private val action: (Any) -> Unit
) : (Any?) -> Unit {
	override fun invoke(p1: Any?) {
		if (p1 != null) action(p1)
	}
}
