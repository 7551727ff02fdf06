/*
 * Forwards a caught error to a wrapper's crash logging, skipping wrappers whose start flag is
 * false.
 */
package com.cybevel.pulsar.internal

import com.cybevel.pulsar.exposed.Wrapper

class CrashWrapperAction(private val error: Throwable) : (Wrapper) -> Unit {
    override fun invoke(wrapper: Wrapper) {
        if (wrapper.start) {
            "'${wrapper.name}' wrapper will log the crash $error"
            wrapper.crash(error)
        }
    }
}
