package com.cybevel.core.api.repositories

import com.cybevel.core.exposed.models.Consents

private fun ClientRepository.updateConsentsState(
    shouldUpdateConnect: Boolean,
    _consents: Consents,
    shouldClearConsentExpiration: Boolean
) {
    if (shouldUpdateConnect) {
        // With no connected user nothing is stored or notified, even when shouldUpdateConnect is
        // true.
        connect?.let {
            val action = _consents.action
            val sections = _consents.sections
            val consentBinary = _consents.consentBinary
            // RGPD counts as set once no consent item is left without an opt-in answer
            val hasUnansweredItem = _consents.sections?.any { section ->
                section.items?.any { item -> item.optin == null } ?: false
            } ?: false
            // Null sections or null items count as answered, so hasSetRgpd becomes true.
            val newConnect = it.copy(
                hasSetRgpd = !hasUnansweredItem,
                action = action,
                consentSections = sections,
                consentExpiration = if (shouldClearConsentExpiration) null else it.consentExpiration,
                consentBinary = consentBinary
            )
            if (shouldClearConsentExpiration) {
                cachedConsentExpiration = null
            }
            // Stored before notifying, so a listener reading connect sees the new consents.
            connect = newConnect
            connectListener.onUserConnected(newConnect)
        }
    }
}
