/*
 * Locks the wrapper registered under a name if it is started; an unknown name yields null and
 * changes nothing.
 */
package com.cybevel.pulsar.internal

import com.cybevel.pulsar.exposed.Pulsar

internal class WrapperLocker(
    private val pulsar: Pulsar,
    private val name: String
) {
    suspend operator fun invoke() =
       pulsar.wrappers[name]?.let { wrapper ->
            if (wrapper.start) {
                wrapper.lock()
            }
        }
}
