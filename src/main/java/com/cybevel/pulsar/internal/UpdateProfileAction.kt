/*
 * Pushes the Pulsar dataLayer to a wrapper's profile, but only for wrappers whose start flag is
 * set.
 */
package com.cybevel.pulsar.internal

import com.cybevel.pulsar.exposed.Pulsar
import com.cybevel.pulsar.exposed.Wrapper

class UpdateProfileAction(private val pulsar: Pulsar) : (Wrapper) -> Unit {
    override fun invoke(wrapper: Wrapper) {
        if (wrapper.start) {
            "Update '${wrapper.name}' wrapper profile"
            wrapper.updateProfile(pulsar.dataLayer)
        }
    }
}
