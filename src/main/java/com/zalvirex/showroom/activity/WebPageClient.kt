/*
 * Connects a WebView's load events to WebViewActivity. Page starts toggle the progress bar. Every
 * loaded resource and each finished page go to CookieTrackingHelper with the activity's tracking
 * config, and both navigation overloads go through WebViewUtils.handleViewUri. On a finished page
 * the client also resets cartVisible, passes callbacks that update the header and cart, and
 * refreshes the options menu.
 */
package com.zalvirex.showroom.activity

import android.graphics.Bitmap
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.net.toUri
import com.google.android.exoplayer2.extractor.ts.p
import com.zalvirex.showroom.extensions.CookieTrackingHelper
import com.zalvirex.showroom.extensions.WebViewUtils
import com.zalvirex.showroom.extensions.isFinishingOrDestroyed

class WebPageClient(private val activity: WebViewActivity) : WebViewClient() {

    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)

        // A null URL skips tracking for that resource.
        url?.let {
            CookieTrackingHelper.handleTrackingUrl(
                sourceUrl = url,
                webView = view,
                viewModel = activity.viewModel.trackingConfig,
                onCookieBlacklist = LoadResourceCallback(activity)
            )
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        activity.apply {
            binding.progressBar.hide()
            cartVisible = false
            // apply is inline, so this return leaves onPageFinished itself. For a finishing
            // activity the progress bar and cartVisible are still reset, but tracking and the menu
            // refresh are skipped.
            if (activity.isFinishingOrDestroyed) return
            CookieTrackingHelper.dispatchTracking(
                trackingUrl = url?.toUri(),
                webView = view,
                viewModel = viewModel.trackingConfig,
                trackAll = true,
                onCookieBlacklist = PageFinishedCallback1(activity),
                onShowCart = PageFinishedCallback2(activity),
                isFirstTimeAnalytics = pageFinished,
                setIsFirstTimeAnalytics = PageFinishedCallback3(activity),
                handleHeaderLeft = ::updateHeaderLeft,
                handleHeaderCenter =::handleHeaderCenter,
                handleHeaderRight = ::updateHeaderRight
            )
            invalidateOptionsMenu()
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // A true result shows the progress bar; false hides it.
        val needLoader = WebViewUtils.isNoLoaderHost(activity.viewModel.trackingConfig, url)
        if (needLoader) activity.binding.progressBar.show()
        else activity.binding.progressBar.hide()
    }

    // HTTP Basic authentication: the stored credentials answer only the shop's own web domains (the
    // config's webviewdomains, a host equal to or under one); any other host's challenge is cancelled.
    override fun onReceivedHttpAuthRequest(
        view: WebView,
        handler: HttpAuthHandler,
        host: String,
        realm: String
    ) {
        val whitelist = activity.viewModel.trackingConfig?.cookiesWhitelist.orEmpty()
        // A host matches when it is an exact entry or a subdomain of one, so "shop.com" accepts
        // "m.shop.com" but not "myshop.com". With a null or empty list, every challenge goes to
        // the default handler.
        if (whitelist.none { host == it || host.endsWith(".$it") }) {
            return super.onReceivedHttpAuthRequest(view, handler, host, realm)
        }
        // When apiConfig() or its login is null, the value comes from p.M with this key; the
        // password below works the same way.
        val username = activity.viewModel.apiConfig()?.login ?: p.M(
            "http_login", null)
        val password = activity.viewModel.apiConfig()?.password ?: p.M(
            "http_password", null)
        handler.proceed(username, password)
    }

    @Suppress("OverridingDeprecatedMember")
    override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean =
        WebViewUtils.handleViewUri(webView,
            url?.toUri(), false)

    /**
     * Both overloads pass false to handleViewUri. A true result keeps the WebView from loading the
     * URL, and false lets it load.
     */
    override fun shouldOverrideUrlLoading(webView: WebView?, request: WebResourceRequest?): Boolean =
        WebViewUtils.handleViewUri(webView, request?.url, false)
}
