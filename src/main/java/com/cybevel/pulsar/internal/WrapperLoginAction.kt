/*
 * Sends a login to a fixed wrapper, with the applied wrapper's data layer plus extraData, where
 * extraData wins on equal keys.
 */
package com.cybevel.pulsar.internal

import com.cybevel.pulsar.exposed.Wrapper
import com.cybevel.pulsar.exposed.models.LoginType

internal class WrapperLoginAction(
    private val wrapper: Wrapper,
    private val userId: String,
    private val loginType: LoginType,
    private val extraData: Map<String, Any?>,
): (Wrapper) -> Unit{
    override fun invoke(target: Wrapper) {
        wrapper.login(userId, loginType, target.dataLayer + extraData)
    }
}
