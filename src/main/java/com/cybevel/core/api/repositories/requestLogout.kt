package com.cybevel.core.api.repositories

import com.cybevel.core.extensions.processResult

/**
 * Only calls the service; local session state stays until clearSession runs.
 */
internal suspend fun ClientRepository.requestLogout(): Boolean {
    val headers = requestFactory.headers()
    val response = clientService.logout(headers = headers)
    return response.processResult(null)
}
