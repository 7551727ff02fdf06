/*
 * Clears the stored provider type and token, then treats the new registration as a login.
 */
package com.cybevel.core.api.repositories

import com.cybevel.core.exposed.models.Connect

suspend fun ClientRepository.onRegistered(connect: Connect) {
    storeLastProviderType(null)
    storeLastProviderToken(null)
    onUserConnected(connect)
}
