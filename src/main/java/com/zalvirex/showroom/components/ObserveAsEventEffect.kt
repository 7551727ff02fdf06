package com.zalvirex.showroom.components

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.CoroutineScope

internal fun MutableLiveData<Any?>.observeAsEventEffect(lifecycleOwner: LifecycleOwner, coroutineScope: CoroutineScope, onValue: suspend (Any?) -> Unit): ObserverDisposable {
	// The suspend lambda is a Function2 (value, continuation) to the Java observer.
	@Suppress("UNCHECKED_CAST")
	val observer = EventObserver(coroutineScope, this, onValue as Function2<Any?, Any?, Any?>)
	// Values reach the observer only while lifecycleOwner is started; it is removed on destroy.
	observe(lifecycleOwner, observer)
	return ObserverDisposable(this@observeAsEventEffect, observer)
}
