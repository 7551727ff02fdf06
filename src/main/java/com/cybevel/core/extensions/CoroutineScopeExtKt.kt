package com.cybevel.core.extensions

import com.zalvirex.showroom.extensions.pulsar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * Failures inside block never fail the Deferred; they are reported and it completes with null.
 */
fun CoroutineScope.asyncOptional(block: suspend () -> Any?): Deferred<Any?> = async { optional { block() } }

// Runs the block and reports any failure as a crash, returning null instead of throwing.
suspend fun optional(block: suspend () -> Any?): Any? {
    return try {
        block()
    } catch (e: Throwable) {
        pulsar().crash(e)
        null
    }
}
