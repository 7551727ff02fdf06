/*
 * Lets a link leave the app only when the host of its "url" query parameter appears in the
 * configuration's externalDomains list. Matching links are opened through Vortex with the
 * public-mode filter attached, and any other link gets a promise that is already rejected. The
 * configuration is fetched with CachePolicy(true) on every call.
 */
package com.zalvirex.showroom

import android.net.Uri
import com.cybevel.core.common.CachePolicy
import com.cybevel.core.exposed.models.Config
import com.cybevel.vortex.exposed.VXError
import com.cybevel.vortex.exposed.VXRedirect
import com.cybevel.vortex.exposed.VXTransaction
import com.cybevel.vortex.exposed.Vortex
import org.jdeferred.Promise
import org.jdeferred.impl.DeferredObject

class ExternalLinkRedirect(val application: MobileApplication) : VXRedirect {
    override suspend fun redirect(transaction: VXTransaction): Promise<VXTransaction, VXError, Any> {
        val config: Config = application.settingsRepository.getConfig(CachePolicy(true))
        // The whole configuration is read; only the external domains are used below
        val onboardingUrl = config.backgroundOnboarding?.url
        val regex = config.regex
        val maxTracesPerSession = config.cartNotificationsTimer
        val white = config.cookiesWhitelist ?: listOf<String>()
        val loaderWhitelist = config.webViewLoaderWhitelist ?: listOf<String>()
        // A null externalDomains becomes an empty list, so every link is rejected.
        val externalDomains = config.externalDomains ?: listOf<String>()
        val privacyPolicy = config.privacyPolicy
        val faq = config.faq
        val claimDcnUrl = config.subscribeInfosLink
        val aboutPage: String? = config.complaintBook
        val tokywokyUrl = config.tokywoky_url
        val deleteAccountUrl = config.deleteAccountUrl
        val complaintBookBlank = config.complaintBook?.isBlank()
        val disableInAuth = config.disableInAuth
        val disableGoogleMap = config.disableGoogleMap
        val disableDmpGeoloc = config.disableDmpGeoloc
        val crmUrl = config.featureFlags ?: mapOf<String, Boolean>()

        val partnerData = transaction.getQueryString("url")
        // A missing url gives a null host, which the String list never contains. Hosts are
        // compared by exact equality, so a listed parent domain does not match its subdomains.
        val protocolType = partnerData?.let { Uri.parse(it) }
        val handler = when {
            externalDomains.contains(protocolType?.host) -> {
                // The public_mode extra added by this filter makes ActionFilter's AUTHENTICATION
                // branch return early. Only the context is passed on, not this transaction.
                Vortex.get(partnerData).addFilter(ModeFilter.publicModeFilter)
                    .from(transaction.context)
            }
            else -> {
                val deferred = DeferredObject<VXTransaction, VXError, Any>()
                // The rejection carries an empty error message.
                deferred.reject(VXError(""))
                deferred.promise()
            }
        }
        return handler
    }
}
