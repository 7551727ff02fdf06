/*
 * Sends the type and token, shaped by buildTokenMap, to clientService.thirdPartyConnect with
 * request headers and returns the unwrapped response.
 */
package com.cybevel.core.api.repositories

import com.cybevel.core.extensions.unwrap

internal suspend fun ClientRepository.fetchThirdPartyLogin(type: String, token: String): Any? {
    return requestFactory
        .headers()
        .let { headers ->
            clientService.thirdPartyConnect(
                headers = headers,
                body = buildTokenMap(type, token)
            ).unwrap(null)
        }
}
