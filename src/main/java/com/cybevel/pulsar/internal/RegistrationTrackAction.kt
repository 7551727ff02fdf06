/*
 * Logs a trace line first, then fires registration on the captured wrapper with name and the
 * tracked wrapper's dataLayer overlaid by map.
 */
package com.cybevel.pulsar.internal

import com.cybevel.pulsar.exposed.Wrapper

internal class RegistrationTrackAction(
    val wrapper: Wrapper,
    val name: String,
    val map: Map<String, Any?>
) : (Wrapper) -> Unit {

    override fun invoke(tracked: Wrapper) {
        wrapper.logTrace { "Fire Registration for '${wrapper.name}' wrapper" }
        wrapper.registration(name, tracked.dataLayer + map)
    }
}
