/*
 * Composable wrapper that passes onValue to observeAsEvent on this LiveData and adds nothing else.
 */
package com.zalvirex.showroom.components

import androidx.compose.runtime.Composable
import androidx.lifecycle.MutableLiveData

@Suppress("UNCHECKED_CAST")
@Composable
fun MutableLiveData<Any?>.ObserveAsEventContent(onValue: suspend (Any?) -> Unit) {
	observeAsEvent(onValue)
}
