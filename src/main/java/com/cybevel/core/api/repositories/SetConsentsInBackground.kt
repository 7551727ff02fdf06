/*
 * Hands a received Consents and both flags unchanged to updateConsents, adding no logic of its
 * own.
 */
package com.cybevel.core.api.repositories

import com.cybevel.core.exposed.models.Consents

suspend fun ClientRepository.onConsentSet(
        body: Consents,
        shouldUpdateConnect: Boolean,
        shouldClearConsentExpiration: Boolean) {

    updateConsents(body, shouldUpdateConnect, shouldClearConsentExpiration)
}
