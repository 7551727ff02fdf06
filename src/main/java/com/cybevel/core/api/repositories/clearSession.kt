/*
 * Drops the cached connect and stored provider credentials, then signals logout.
 */
package com.cybevel.core.api.repositories

internal fun ClientRepository.clearSession() {
    connect = null
    storeLastProviderType(null)
    storeLastProviderToken(null)
    connectListener.logout()
}
