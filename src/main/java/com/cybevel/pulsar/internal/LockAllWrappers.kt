/*
 * Locks the named wrappers concurrently, one async WrapperLocker job per name, and suspends until
 * all complete; awaitAll rethrows the first failure.
 */
package com.cybevel.pulsar.internal

import com.cybevel.pulsar.exposed.Pulsar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class LockAllWrappers(
    private val names: List<String>,
    private val pulsar: Pulsar
) {
    suspend operator fun invoke(scope: CoroutineScope, ) =
        names.map {
            scope.async { WrapperLocker(pulsar, it)() }
        }.awaitAll()
}
