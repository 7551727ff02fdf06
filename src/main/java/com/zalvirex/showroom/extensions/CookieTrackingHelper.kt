package com.zalvirex.showroom.extensions

import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.core.net.toUri
import com.cybevel.core.local.models.tracking.HeaderCookieAction
import com.zalvirex.showroom.viewmodels.ConfigViewModel

object CookieTrackingHelper {
    fun handleTrackingUrl(
        sourceUrl: String,
        webView: WebView?,
        viewModel: ConfigViewModel?,
        onCookieBlacklist: () -> Unit,
    ): Unit? {
        val sourceUri = sourceUrl.toUri()

        return if (sourceUri.lastPathSegment == "track") {
            val associatedUri = webView?.url?.toUri()
            dispatchTracking(
                trackingUrl = associatedUri,
                webView = webView,
                viewModel = viewModel,
                trackAll = false,
                onCookieBlacklist = onCookieBlacklist,
                onShowCart = {  },
            )
        } else {
            null
        }
    }

    fun dispatchTracking(
        trackingUrl: Uri?,
        webView: WebView?,
        viewModel: ConfigViewModel?,
        trackAll: Boolean,
        onCookieBlacklist: () -> Unit,
        onShowCart: (Boolean) -> Unit = {},
        isFirstTimeAnalytics: Boolean = false,
        setIsFirstTimeAnalytics: (Boolean) -> Unit = {},
        handleHeaderLeft: (HeaderCookieAction) -> Unit = {},
        handleHeaderCenter: (HeaderCookieAction) -> Unit = {},
        handleHeaderRight: (HeaderCookieAction) -> Unit = {},
    ) {
        val trackIfEnabled = CookieTrackingHandler(
            fullTrack = trackAll,
            handleHeaderLeft = handleHeaderLeft,
            handleHeaderCenter = handleHeaderCenter,
            handleHeaderRight = handleHeaderRight,
            onShowCart = onShowCart,
            webView = webView,
            isFirstTimeAnalytics = isFirstTimeAnalytics,
            setIsFirstTimeAnalytics = setIsFirstTimeAnalytics,
        )

        CookieTracking(
            url = trackingUrl,
            viewModel = viewModel,
            block = trackIfEnabled,
            onCookieBlacklist = onCookieBlacklist,
        )
    }

    private fun CookieTracking(
        url: Uri?,
        viewModel: ConfigViewModel?,
        block: (String) -> Unit,
        onCookieBlacklist: () -> Unit,
    ) {
        // Checks if the URL's host equals, or is a subdomain of, any entry in the whitelist
        fun isWhitelisted(url: Uri?, whitelist: List<String>): Boolean {
            val host = url?.host
            return host != null && whitelist.any { host == it || host.endsWith(".$it") }
        }

        // Hands the page's cookies to block only if the URL is considered trackable
        if (url?.host == null) return
        val whitelist = viewModel?.cookiesWhitelist ?: return
        if (isWhitelisted(url, whitelist)) {
            CookieManager.getInstance().getCookie(url.toString())?.let(block)
        } else {
            onCookieBlacklist()
        }
    }

    // Retrieves a specific cookie value from the CookieManager
    fun getCookieValue(url: String, tag: String): String? {
        return CookieManager.getInstance().getCookie(url)
            ?.split(";")
            ?.firstOrNull { it.contains("${tag.trim()}=") && it.replace("${tag.trim()}=", "").isNotEmpty() }
            ?.replace("${tag.trim()}=", "")
    }
}
