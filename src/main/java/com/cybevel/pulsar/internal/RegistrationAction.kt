/*
 * Applied to a wrapper, this puts a registration event with the given name for that wrapper into a
 * RegistrationTrackAction and passes it to canTrack.
 */
package com.cybevel.pulsar.internal

import com.cybevel.pulsar.exposed.Wrapper
import com.cybevel.pulsar.exposed.extensions.canTrack

internal class RegistrationAction(
    val name: String,
    val map: Map<String, Any?>
) : (Wrapper) -> Unit {
    override fun invoke(wrapper: Wrapper) =
        wrapper.canTrack(
            RegistrationTrackAction(
                wrapper = wrapper,
                name = name,
                map = map
            )
        )
}
