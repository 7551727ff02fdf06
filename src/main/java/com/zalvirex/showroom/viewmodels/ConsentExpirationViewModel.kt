/*
 * Copies the texts, actions and buttons of a ConsentExpiration screen into properties, and
 * normalises only the image so that a blank value becomes null like a missing one.
 */
package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.ConsentExpiration
import com.cybevel.core.exposed.models.Message

class ConsentExpirationViewModel(private val consentExpiration: ConsentExpiration) {
    private val pageTitle = consentExpiration.pageTitle
    val title = consentExpiration.title
    val description = consentExpiration.description
    val privacyPolicyText = consentExpiration.privacyPolicyText
    val privacyPolicyAction = consentExpiration.privacyPolicyAction

    val configText = consentExpiration.configText
    val configAction = consentExpiration.configAction
    val buttonClose = consentExpiration.buttonClose

    /**
     * Empty or blank strings map to null, so one null check tells callers there is no image.
     */
    val image = consentExpiration.image.let {
        if (it.isNullOrBlank()) {
            null
        } else {
            it
        }
    }
    val buttonText = consentExpiration.buttonText
    val messageHeaderConsents = consentExpiration.messageHeaderConsents
    val declineAllMessage: Message? = consentExpiration.messageDeclineAll
}
