/*
 * For each name, starts one async job in the given scope that builds and runs
 * StopWrapperCoroutine, then suspends until every job completes; awaitAll rethrows the first
 * failure.
 */
package com.cybevel.pulsar.internal

import com.cybevel.pulsar.exposed.Pulsar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class InitAllWrappers(
    private val names: List<String>,
    private val pulsar: Pulsar
) {
    suspend operator fun invoke(scope: CoroutineScope, ) =
        names.map {
            scope.async { StopWrapperCoroutine(pulsar, it)() }
        }.awaitAll()
}
