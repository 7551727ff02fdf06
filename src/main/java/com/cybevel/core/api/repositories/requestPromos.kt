package com.cybevel.core.api.repositories

import com.cybevel.core.exposed.models.AccountAdvantages
import com.cybevel.core.extensions.processResult

/**
 * Only the request headers are passed; no query parameters are sent.
 */
internal suspend fun ClientRepository.requestPromos(): AccountAdvantages {
    val headers = requestFactory.headers()
    val response = clientService.getPromos(headers = headers)
    return response.processResult(null)
}
