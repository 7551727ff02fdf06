/*
 * Runs one action concurrently on the wrappers of a map: eachMap applies LaunchWrapperAction to
 * give async jobs, and awaitAll suspends until they finish.
 */
package com.cybevel.pulsar.internal

import com.cybevel.pulsar.exposed.Wrapper
import com.cybevel.pulsar.exposed.extensions.eachMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitAll

class ForEachWrapperCoroutine(
    private val wrappers: Map<String, Wrapper>,
    private val action: (Wrapper) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        wrappers.eachMap(LaunchWrapperAction(scope, action)).awaitAll()
    }
}
