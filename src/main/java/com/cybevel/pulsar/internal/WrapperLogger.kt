/*
 * Logs a fixed message on a wrapper, but only when its start flag is true.
 */
package com.cybevel.pulsar.internal

import com.cybevel.pulsar.exposed.Wrapper

internal class WrapperLogger(
    private val message:String
): (Wrapper) -> Unit {
    override fun invoke(wrapper: Wrapper) {
        if (wrapper.start) {
            wrapper.log(message)
        }
    }
}
