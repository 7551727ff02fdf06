/*
 * Runs a wrapper action over every map entry in the given scope and suspends until all of those
 * jobs finish.
 */
package com.cybevel.pulsar.internal

import com.cybevel.pulsar.exposed.Wrapper
import com.cybevel.pulsar.exposed.extensions.eachMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitAll

internal class EachMapAwaiter(
    private val items: Map<String, Wrapper>,
    private val transform: (Wrapper) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) =
        items.eachMap(LaunchWrapperActionAlt(scope, transform)).awaitAll()
}
