/*
 * Wraps a Connect with null-safe defaults for eligibility, consent sections and member details,
 * and reads opt-in state from the consent sections either as one map or for a single consent type.
 */
package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.Connect
import com.cybevel.core.exposed.models.ConsentSection
import com.cybevel.core.exposed.models.FormError

data class ConnectViewModel(val connect: Connect) {
    val analytics = connect.analytics
    val isInfinityEligible: Boolean = connect.isInfinityEligible ?: false
    val hasSetRgpd: Boolean = connect.hasSetRGPD ?: false
    val consentAction = connect.consentAction
    val consentSections: List<ConsentSection> = connect.consentSections ?: listOf()
    val batchInboxHash = connect.batchInboxHash
    /**
     * Declared outside the constructor, so data-class equality and copy ignore it.
     */
    var dirty: Boolean = false

    fun buildOptinMap(): Map<String, Boolean?> {
        return if (consentSections.isEmpty()) {
            mapOf()
        } else {
            val optinMap = mutableMapOf<String, Boolean?>()
            val items = consentSections.flatMap {
                it.items ?: listOf()
            }
            items.forEach {
                val typeoptin = it.typeoptin
                if (typeoptin != null) {
                    // Items without a type are skipped; when two items share a type, the later one
                    // in section order wins, and a null optin is stored as null.
                    optinMap[typeoptin] = it.optin
                }
            }
            optinMap
        }
    }

    fun getSignupErrors(): List<FormError> = connect.signupErrors ?: emptyList()

    fun getFirstName() = connect.member?.firstName ?: ""
    fun getGender() = connect.member?.gender ?: UNSET_GENDER_VALUE
    fun getClientNum() = connect.member?.clientNum ?: ""

    fun hasConsent(consent: String): Boolean {
        return consentSections.any { section ->
            section.items?.any { it.typeoptin == consent && it.optin == true } == true
        }
    }

    companion object {
        private const val UNSET_GENDER_VALUE = 0
    }
}
