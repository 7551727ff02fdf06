package com.zalvirex.showroom.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.MutableLiveData

/** Hands each non-null value to onValue once, while the composition's lifecycle owner is started. */
@Composable
fun MutableLiveData<Any?>.observeAsEvent(onValue: suspend (Any?) -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val scope = rememberCoroutineScope()
    DisposableEffect(this, lifecycleOwner) { observeAsEventEffect(lifecycleOwner, scope, onValue) }
}
