package com.zalvirex.showroom.extensions

import androidx.lifecycle.MutableLiveData

private class ObserveOnceLambda(
	private val thisObserveOnce: MutableLiveData<Any>,
	private val action: (Any) -> Unit
) : (Any?) -> Unit {
	override fun invoke(p1: Any?) {
		p1?.let { value ->
			thisObserveOnce.resetLiveData()
			action(value)
		}
	}
}
