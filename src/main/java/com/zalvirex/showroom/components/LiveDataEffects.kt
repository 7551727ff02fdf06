package com.zalvirex.showroom.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.MutableLiveData

/**
 * Hands each non-null value of a LiveData to a suspend action once (the value is cleared after), for
 * as long as the calling composable stays in the composition; see observeAsEvent.
 */
object LiveDataEffects {

    @Composable
    operator fun <T> invoke(liveData: MutableLiveData<T>, onValue: suspend (T) -> Unit) = observe(liveData, onValue)

    @Composable
    fun <T> observeEvents(liveData: MutableLiveData<T>, onValue: suspend (T) -> Unit) = observe(liveData, onValue)

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun <T> observe(liveData: MutableLiveData<T>, onValue: suspend (T) -> Unit) {
        val action by rememberUpdatedState(onValue)
        (liveData as MutableLiveData<Any?>).observeAsEvent { action(it as T) }
    }
}

@Composable
fun <T> XmLiveDataEffects(liveData: MutableLiveData<T>, onNext: suspend (T) -> Unit) = LiveDataEffects.observe(liveData, onNext)

@Composable
fun <T> LiveDataEffect(liveData: MutableLiveData<T>, onValue: suspend (T) -> Unit) = LiveDataEffects.observe(liveData, onValue)

@Composable
fun <T> ObserveLiveDataEvent(liveData: MutableLiveData<T>, onValue: suspend (T) -> Unit) = LiveDataEffects.observe(liveData, onValue)
