package com.cybevel.pulsar.internal

import com.cybevel.pulsar.exposed.Wrapper
import com.cybevel.pulsar.exposed.extensions.canTrack

internal class LogoutAction(private val map: Map<String, Any?>) : (Wrapper) -> Unit {
    override fun invoke(wrapper: Wrapper) =
        wrapper.canTrack { logout(dataLayer + map) }
}
