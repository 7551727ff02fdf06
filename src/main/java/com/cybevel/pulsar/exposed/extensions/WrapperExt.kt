package com.cybevel.pulsar.exposed.extensions

import com.cybevel.pulsar.exposed.Wrapper
import com.cybevel.pulsar.internal.EachMapAwaiter
import com.cybevel.pulsar.internal.ForEachWrapperCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Runs [block] only for a started wrapper that has consent to track, or that forwards the
 * consent to its SDK.
 */
fun Wrapper.canTrack(block: Wrapper.() -> Unit) {
    if (start && (track || forward)) block()
}

@JvmName("canTrackWrapper")
fun canTrack(wrapper: Wrapper, block: (Wrapper) -> Unit) = wrapper.canTrack(block)

/**
 * On the caller's thread, one wrapper after the other.
 */
fun Map<String, Wrapper>.each(action: (Wrapper) -> Unit) {
    values.toList().forEach(action)
}

fun <R> Map<String, Wrapper>.eachMap(transform: (Wrapper) -> R): List<R> =
    values.toList().map(transform)

/**
 * Concurrently on Dispatchers.Default; returns at once.
 */
fun Map<String, Wrapper>.eachMapAsync(action: (Wrapper) -> Unit) {
    val wrappers = toMap()
    CoroutineScope(Dispatchers.Default).launch { ForEachWrapperCoroutine(wrappers, action)(this) }
}

/**
 * Concurrently on Dispatchers.Default; returns once every wrapper is done.
 */
fun Map<String, Wrapper>.eachMapBlocking(action: (Wrapper) -> Unit) {
    val wrappers = toMap()
    runBlocking(Dispatchers.Default) { EachMapAwaiter(wrappers, action)(this) }
}

@Suppress("UNCHECKED_CAST")
fun <K, V> Map<K, V?>.filterNotNullValues(): Map<K, V> = filterValues { it != null } as Map<K, V>
