/*
 * Initializes through Pulsar only those wrappers whose asyncStart flag is true, one wrapper per
 * call.
 */
package com.cybevel.pulsar.internal

import com.cybevel.pulsar.exposed.Pulsar
import com.cybevel.pulsar.exposed.Wrapper

internal class AsyncWrapperInitializer(
    private val pulsar: Pulsar
) : (Wrapper) -> Unit {
    override fun invoke(wrapper: Wrapper) {
        if (wrapper.asyncStart)
            pulsar.initWrapper(wrapper)
    }
}
