/*
 * Bundles a cart, a user and a config into one value for a screen, computing every property once
 * at construction. Null config lists become empty lists, null flags become false and a null
 * feature-flag map becomes an empty map, so readers need no null checks for those fields.
 */
package com.zalvirex.showroom.androidviewmodels

import com.zalvirex.showroom.viewmodels.ConnectViewModel
import com.zalvirex.showroom.viewmodels.MpCartViewModel
import com.cybevel.core.exposed.models.Config
import com.cybevel.core.exposed.models.Connect
import com.cybevel.core.exposed.models.MPCartData

data class CartEmptyMergedData(
    private val _cart: MPCartData,
    private val _user: Connect,
    private val _config: Config
) {
    /**
     * Only the three constructor values take part in the data class's equals and hashCode, not
     * these derived properties.
     */
    val cartViewModel = MpCartViewModel(_cart)
    val userViewModel = ConnectViewModel(_user)

    val backgroundOnboarding = _config.backgroundOnboarding?.url
    val regex = _config.regex
    val cartNotificationsTimer = _config.cartNotificationsTimer
    val cookiesWhitelist = _config.cookiesWhitelist ?: emptyList()
    val webViewLoaderWhitelist = _config.webViewLoaderWhitelist ?: emptyList()
    val externalDomains = _config.externalDomains ?: emptyList()
    val privacyPolicy = _config.privacyPolicy
    val faq = _config.faq
    val subscribeInfosLink = _config.subscribeInfosLink
    val complaintBook = _config.complaintBook
    val tokywokyUrl = _config.tokywoky_url
    val deleteAccountUrl = _config.deleteAccountUrl
    /**
     * A null complaintBook, or one holding only spaces, gives false.
     */
    val hasComplaintBook = !_config.complaintBook.isNullOrBlank()
    val disableInAuth = _config.disableInAuth ?: false
    val disableGoogleMap = _config.disableGoogleMap ?: false
    val disableDmpGeoloc = _config.disableDmpGeoloc ?: false
    val featureFlags = _config.featureFlags ?: mapOf()
}
