package com.cybevel.pulsar.internal

import com.cybevel.pulsar.exposed.Wrapper
import com.cybevel.pulsar.exposed.extensions.canTrack
import com.cybevel.pulsar.exposed.models.LoginType

internal class LoginAction(
    private val method: String,
    private val loginType: LoginType,
    private val map: Map<String, Any?>
) : (Wrapper) -> Unit {
    override fun invoke(wrapper: Wrapper) =
        wrapper.canTrack(WrapperLoginAction(wrapper, method, loginType, map))
}
