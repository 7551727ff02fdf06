/*
 * Sets one key-value pair on a wrapper, skipping wrappers whose start flag is false.
 */
package com.cybevel.pulsar.internal

import com.cybevel.pulsar.exposed.Wrapper

internal class WrapperKeySetter(
    private val key: String,
     private val value: Any?
): (Wrapper) -> Unit{
    override fun invoke(wrapper: Wrapper) {
        if (wrapper.start) {
            wrapper.key(key, value)
        }
    }
}
