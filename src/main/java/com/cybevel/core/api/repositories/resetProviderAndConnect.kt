package com.cybevel.core.api.repositories

import com.cybevel.core.exposed.models.Connect

internal fun ClientRepository.resetProviderAndConnect(connect: Connect) {
    // Both stored provider values are cleared before the connect is handed on.
    storeLastProviderType(null)
    storeLastProviderToken(null)
    onUserConnected(connect)
}
