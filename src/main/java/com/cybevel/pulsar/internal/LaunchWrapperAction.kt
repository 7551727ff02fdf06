/*
 * Turns a plain wrapper action into a function that starts it as an async job in the held scope
 * and returns its Deferred, so many can be awaited together.
 */
package com.cybevel.pulsar.internal

import com.cybevel.pulsar.exposed.Wrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class LaunchWrapperAction(
    private val scope: CoroutineScope,
    private val action: (Wrapper) -> Unit
) : (Wrapper) -> Deferred<Unit> {
    override fun invoke(wrapper: Wrapper): Deferred<Unit> =
        scope.async {
            action(wrapper)
        }
}
