/*
 * Exposes a Config with null lists, maps and flags replaced by empty or false defaults, and
 * answers feature-flag questions from its featureFlags map. isFeatureEnabled is the one lookup
 * behind the delivery properties and hasSearchEnabled.
 */
package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.Config

class ConfigViewModel(private val config: Config) {
    val backgroundUrl = config.backgroundOnboarding?.url
    val regexes = config.regex
    val cartNotificationsTimer: Int = config.cartNotificationsTimer
        ?: 0
    val cookiesWhitelist: List<String> = config.cookiesWhitelist ?: emptyList()
    val webViewLoaderWhitelist: List<String> =
        config.webViewLoaderWhitelist ?: emptyList()
    val externalDomains: List<String> =
        config.externalDomains ?: emptyList()
    private val privacyPolicy = config.privacyPolicy
    private val faqLink = config.faq
    val subscribeInfosLink = config.subscribeInfosLink
    private val complaintBook = config.complaintBook
    val tokywokyUrl = config.tokywoky_url
    val deleteAccountUrl = config.deleteAccountUrl
    /**
     * Blank text counts as no complaint book, the same as null.
     */
    private val hasComplaintBook = !config.complaintBook.isNullOrBlank()

    val disableInAuth: Boolean = config.disableInAuth ?: false
    val disableGoogleMap: Boolean = config.disableGoogleMap ?: false
    private val disableDmpGeoloc: Boolean = config.disableDmpGeoloc ?: false
    private val featureFlags: Map<String, Boolean> =
        config.featureFlags ?: emptyMap()

    /** Delivery choices switched off or shown read-only by the config's feature flags (both off by default). */
    val isDisabled: Boolean get() = isFeatureEnabled("deliverydisabled", false)
    val isReadOnly: Boolean get() = isFeatureEnabled("deliveryreadonly", false)

    /**
     * Needs a non-null ConnectViewModel; given one, either the hassearchv1 or the hassearchv2 flag
     * is enough, and both count as false when absent.
     */
    fun hasSearchEnabled(connect: ConnectViewModel?): Boolean {
        return connect != null &&
            (isFeatureEnabled("hassearchv1", false) ||
                isFeatureEnabled(
                    "hassearchv2",
                    false,
                ))
    }

    /**
     * A flag missing from the map returns default; a flag present as false returns false even if
     * default is true.
     */
    fun isFeatureEnabled(feature: String, default: Boolean): Boolean {
        return featureFlags[feature] ?: default
    }
}
