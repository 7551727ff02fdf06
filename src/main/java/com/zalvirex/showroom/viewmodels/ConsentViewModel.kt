/*
 * Builds the consent screen's view state from Consents, an optional Config and an optional
 * ConsentExpiration, wrapping each consent section in a ConsentSectionViewModel. Values taken from
 * the expiration are null when no expiration is given.
 */
package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.Config
import com.cybevel.core.exposed.models.ConsentExpiration
import com.cybevel.core.exposed.models.Consents

class ConsentViewModel(consents: Consents, config: Config?, val expiration: ConsentExpiration?) {

    // <editor-fold desc="Fields">
    var sections = consents.sections?.map { ConsentSectionViewModel(it) }.orEmpty()
    val expirationViewModel = expiration?.let { ConsentExpirationViewModel(it) }
    val messageHeader = expiration?.messageHeaderConsents?.let { MessageViewModel(it) }
    /**
     * The expiration's action takes precedence over the config's, and the value is null when both
     * are absent.
     */
    val privacyPolicy: String? =
        expiration?.privacyPolicyAction ?: config?.privacyPolicy
    // </editor-fold>

    // <editor-fold desc="Helpers">
    var ready = true
    // </editor-fold>
}
