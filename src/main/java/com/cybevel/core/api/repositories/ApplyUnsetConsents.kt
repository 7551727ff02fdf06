/*
 * Passes the consents and both flags, in the same order, straight to the repository's
 * updateConsents, adding no logic.
 */
package com.cybevel.core.api.repositories

import com.cybevel.core.exposed.models.Consents

internal suspend fun ClientRepository.applyUnsetConsents(
    consents: Consents,
    shouldUpdateConnect: Boolean,
    shouldClearConsentExpiration: Boolean
) {
    updateConsents(
        consents,
        shouldUpdateConnect,
        shouldClearConsentExpiration
    )
}
