package com.cybevel.core.api.repositories

import com.cybevel.core.exposed.models.Consents
import com.cybevel.core.extensions.processResult

/**
 * The Boolean parameter named type is the consent value, not a type name.
 */
suspend fun ClientRepository.setUnsetConsents(
        acceptType: ConsentAcceptType,
        type: Boolean): Consents {
    // The accept type supplies the request key for the consent flag
    val body = mapOf(Pair(acceptType.getType(), type))
    return processResult(clientService.updateConsents(requestFactory.headers(), body), null)
}
