package com.cybevel.pulsar.internal

import com.cybevel.pulsar.exposed.Pulsar
import com.cybevel.pulsar.exposed.Wrapper

/**
 * Started wrappers get the (just emptied) data layer as their profile.
 */
internal class ClearProfileAction(private val pulsar: Pulsar) : (Wrapper) -> Unit {
    override fun invoke(wrapper: Wrapper) {
        if (wrapper.start) {
            wrapper.logTrace { "Clear '${wrapper.name}' wrapper profile" }
            wrapper.updateProfile(pulsar.dataLayer)
        }
    }
}
