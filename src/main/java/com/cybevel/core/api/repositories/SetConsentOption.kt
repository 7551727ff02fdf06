/*
 * Sends one consent choice, a type name and its opt-in flag, to the consents endpoint and returns
 * the resulting Consents.
 */
package com.cybevel.core.api.repositories

import com.cybevel.core.exposed.models.Consents
import com.cybevel.core.extensions.processResult

suspend fun ClientRepository.setConsentOption(
        type: String,
        optin: Boolean): Consents {
    val body = mapOf(
            Pair("typeoptin", type),
            Pair("isoptin", optin)
    )
    return processResult(clientService.updateConsents(requestFactory.headers(), body), null)
}
