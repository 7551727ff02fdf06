/*
 * Web client for the routing screen that scans each navigated URL's query for a configured
 * deeplink parameter and hands a found deeplink to Vortex. If a page instead finishes loading with
 * no deeplink found, it opens that page's URL externally and closes the screen. Both
 * shouldOverrideUrlLoading overloads go through handleRoutingUri, which sets the activity's
 * initialized flag that onPageFinished checks to skip this fallback.
 */
package com.zalvirex.showroom.activity

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.net.toUri
import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.extensions.ErrorCallback
import com.zalvirex.showroom.extensions.WebViewUtils
import com.zalvirex.showroom.tracking.SDKTracker
import com.cybevel.vortex.exposed.Vortex

internal class RoutingWebClient(
    private val activity: WebViewRoutingActivity,
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (!activity.initialized) {
            // If couldn't find a deep-link in parameters, open it in web
            url?.toUri()?.let { WebViewUtils.openInExternalApp(activity, it, true) }
            SDKTracker.analyticsEventTracker(
                "Universal Link",
                "Fetched web URL",
                url
            )
            activity.finish()
        }
    }

    override fun shouldOverrideUrlLoading(webView: WebView?, request: WebResourceRequest?): Boolean =
        handleRoutingUri(request?.url)

    @Suppress("OverridingDeprecatedMember")
    override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean =
        handleRoutingUri(url?.toUri())

    fun handleRoutingUri(uri: Uri?): Boolean {
        // Takes the first configured parameter name present in the URI; a null URI yields an empty
        // set and so no match.
        val deepLinkKey =
            activity.deepLinkParams.find { it in uri?.queryParameterNames?: emptySet() }
        if (deepLinkKey != null) {
            val deeplinkKey = deepLinkKey.replace("$", "")
            uri?.toString()?.replace("$", "")?.toUri()?.getQueryParameter(deeplinkKey)?.let {
                val deeplink = if (it.startsWith("bp://")) it else "bp://$it"
                activity.initialized = true // Prevents fallback behavior
                Vortex.get(deeplink)
                    .from(activity.applicationContext)
                    .done(m0.z(activity))
                    .fail(ErrorCallback(activity))
                    .always(DeeplinkCallback(deeplink, activity))
            }
        }
        // True whenever a key matched, even if no value could be read, which tells the WebView not
        // to load that URL itself.
        return deepLinkKey != null
    }
}
