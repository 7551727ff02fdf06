/*
 * Merges a consents response into the connected user: when requested and a user exists, it copies
 * that user with the new consent data and RGPD flag, stores the copy and notifies the connect
 * listener.
 */
package com.cybevel.core.api.repositories

import com.cybevel.core.exposed.models.Consents

internal fun ClientRepository.updateConsents(
    _consents: Consents,
    shouldUpdateConnect: Boolean,
    shouldClearConsentExpiration: Boolean
) {
    if (shouldUpdateConnect) {
        // Nothing happens when no user is connected, even if the update was requested.
        connect?.let {
            val action = _consents.action
            val sections = _consents.sections
            val consentBinary = _consents.consentBinary
            // RGPD counts as set once no consent item is left without an opt-in answer
            val hasUnansweredItem = _consents.sections?.any { section ->
                section.items?.any { item -> item.optin == null } ?: false
            } ?: false
            val newConnect = it.copy(
                hasSetRGPD = !hasUnansweredItem,
                consentAction = action,
                consentSections = sections,
                consentExpiration = if (shouldClearConsentExpiration) null else it.consentExpiration,
                consentBinary = consentBinary
            )
            // Clears the repository-level expiration as well as the copy's field.
            if (shouldClearConsentExpiration) {
                consentExpiration = null
            }
            connect = newConnect
            connectListener.onUserConnected(newConnect)
        }
    }
}
