/*
 * Stores the provider type and token first, then passes connect on to onUserConnected, as the
 * login path does.
 */
package com.cybevel.core.api.repositories

import com.cybevel.core.exposed.models.Connect

internal suspend fun ClientRepository.completeThirdPartyRegister(connect: Connect, type: String, token: String) {
    storeLastProviderType(type)
    storeLastProviderToken(token)

    onUserConnected(connect)
}
