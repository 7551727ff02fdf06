/*
 * Stores the provider type and token first, then passes the connect result to onUserConnected.
 */
package com.cybevel.core.api.repositories

import com.cybevel.core.exposed.models.Connect

internal suspend fun ClientRepository.completeThirdPartyLogin(connect: Connect, type: String, token: String) {
    storeLastProviderType(type)
    storeLastProviderToken(token)

    onUserConnected(connect)
}
