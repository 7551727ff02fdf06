/*
 * Unlocks the named wrappers concurrently, one async WrapperUnlocker job per name, and suspends
 * until all complete; awaitAll rethrows the first failure.
 */
package com.cybevel.pulsar.internal

import com.cybevel.pulsar.exposed.Pulsar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class UnlockAllWrappers(
    private val names: List<String>,
    private val pulsar: Pulsar
) {
    suspend operator fun invoke(scope: CoroutineScope, ) =
        names.map {
            scope.async { WrapperUnlocker(pulsar, it)() }
        }.awaitAll()
}
