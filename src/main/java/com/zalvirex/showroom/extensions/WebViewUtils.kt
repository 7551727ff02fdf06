package com.zalvirex.showroom.extensions

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.view.MotionEvent
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.quadatro.store.R
import com.quadatro.store.StoreHelpers
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.tracking.TrackingInterface
import com.zalvirex.showroom.viewmodels.ConfigViewModel
import com.cybevel.vortex.exposed.Vortex
import kotlin.jvm.internal.Ref

object WebViewUtils {

    fun clearCacheAndCookies(webView: WebView?, allCookies: Boolean) {
        webView?.clearCache(true)
        if (allCookies) {
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
        } else {
            webView?.let { runJavascript(it, "deleteTrackingCookies();") }
        }
    }

    fun setupWebView(
        webView: WebView,
        url: String?,
        passTouchEventsThrough: Boolean = false,
        forceReload: Boolean = true,
        restrictNavigation: Boolean = false,
        viewModel: ConfigViewModel?,
        onInterceptTouchEvent: (Boolean) -> Unit = {},
        shouldShowProgressBar: (Boolean) -> Unit = {},
        onOverScroll: Boolean = true,
    ) {
        val firstUrlLoaded = Ref.BooleanRef().apply { element = true }

        webView.apply {
            webChromeClient = WebChromeClient()
            webViewClient = TrackingWebViewClient(
                loadingFlag = firstUrlLoaded,
                progressCallback = shouldShowProgressBar,
                viewModel = viewModel,
                restrictNavigation = restrictNavigation
            )

            settings.apply {
                javaScriptEnabled = true
                @Suppress("DEPRECATION")
                loadWithOverviewMode = true
                domStorageEnabled = true
                CookieManager.getInstance().setAcceptCookie(true)

                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                allowFileAccess = false

                applyForceDarkSettings()
            }

            // Expose TrackingInterface to JavaScript
            removeJavascriptInterface("TrackingInterface")
            addJavascriptInterface(TrackingInterface(this, viewModel), "TrackingInterface")

            val cleanUrl = url?.toUri()?.addUserParameters { _, _ -> }?.toString().orEmpty()
            if (forceReload || !this.url.equals(cleanUrl)) {
                firstUrlLoaded.element = false
                // Load the URL
                loadUrlIfAllowed(cleanUrl)
            }

            // Intercept webview/parent scroll
            if (passTouchEventsThrough) {
                val initialX = Ref.FloatRef()
                val initialY = Ref.FloatRef()

                setOnTouchListener { _, event ->
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            initialX.element = event.x
                            initialY.element = event.y
                            onInterceptTouchEvent(onOverScroll)
                            requestDisallowInterceptTouchEvent(onOverScroll)
                            false
                        }

                        MotionEvent.ACTION_MOVE -> {
                            onInterceptTouchEvent(onOverScroll)
                            requestDisallowInterceptTouchEvent(onOverScroll)
                            false
                        }

                        MotionEvent.ACTION_UP -> {
                            onInterceptTouchEvent(false)
                            requestDisallowInterceptTouchEvent(false)
                            false
                        }

                        else -> false
                    }
                }
            }
        }
    }

    fun WebView.applyForceDarkSettings() {
        if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
            WebSettingsCompat.setAlgorithmicDarkeningAllowed(
                settings,
                false
            )
        }
        // can force only on API < 33
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)) {
                WebSettingsCompat.setForceDarkStrategy(
                    settings, WebSettingsCompat.DARK_STRATEGY_WEB_THEME_DARKENING_ONLY
                )
            }
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                val darkMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

                if (darkMode == Configuration.UI_MODE_NIGHT_YES) {
                    WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_ON)
                } else {
                    WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_OFF)
                }
            }
        }
    }

    fun runJavascript(webView: WebView, script: String) {
        webView.evaluateJavascript(script, null)
    }


    // Attach bottomSheet if body is scrolled & passthrough scroll
    fun WebView.attachBottomSheetTouch(bottomSheetBehavior: BottomSheetBehavior<*>?) {
        var previousContentHeight = 0f
        val startPtr = Ref.FloatRef()

        setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    previousContentHeight = contentHeight.toFloat() // Store initial height
                    startPtr.element = event.y // Store initial touch event position
                }

                MotionEvent.ACTION_MOVE -> {
                    if (contentHeight == previousContentHeight.toInt() && event.y > startPtr.element) {
                        // If at the top of a non-scrolling webview, allow the bottom sheet to scroll down
                        bottomSheetBehavior?.isDraggable = true
                    } else if (contentHeight != previousContentHeight.toInt()) {
                        // If at the bottom of the webview, allow scrolling
                        previousContentHeight = contentHeight.toFloat() // Update last position of height
                        bottomSheetBehavior?.isDraggable = false
                        view.onTouchEvent(event) // Start scroll the webview
                    } else {
                        // If webview is scrolling, disable bottom sheet scrolling
                        bottomSheetBehavior?.isDraggable = false
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Reinitialize touch position
                    startPtr.element = 0f
                    bottomSheetBehavior?.isDraggable = true // Re-enabled scrolling
                }
            }
            false
        }
    }


    // Utility function to check if a URL is external
    fun isExternal(url: Uri): Boolean {
        return url.scheme?.lowercase() !in webSchemes + appSchemes
    }

    fun openInExternalApp(context: Context, uri: Uri, enforceBrowser: Boolean) {
        try {
            val intent = if (enforceBrowser) {
                val browserIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.fromParts("http", "", null)
                ).apply { addCategory(Intent.CATEGORY_BROWSABLE) }
                Intent(Intent.ACTION_VIEW, uri).apply {
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    selector = browserIntent
                }
            } else {
                Intent(Intent.ACTION_VIEW, uri)
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            context.pulsar.crash(e)
        }
    }

    fun WebView.loadUrlIfAllowed(url: String) {
        val parsedUri = url.toUri()
        if (!isExternal(parsedUri)) loadUrl(url)
    }

    fun handleDeepLink(
        context: Context?,
        uri: Uri?,
        fallbackExternal: Boolean,
        useCustomTab: Boolean,
    ): Boolean {
        if (context == null || uri == null) return false

        if (!uri.isOpaque && useCustomTab) {
            if (listOf("customtab", "srpbrowser").any { it in uri.queryParameterNames }) {
                StoreHelpers.evaluate(
                    context,
                    Vortex.get(uri.toString()).from(context).done(m0.z(context))
                )
                return true
            }
        }

        return when {
            uri.scheme in appSchemes -> {
                StoreHelpers.evaluate(
                    context,
                    Vortex.get(uri.toString()).from(context).done(m0.z(context))
                )
                true
            }

            uri.scheme == "tel" -> {
                StoreHelpers.evaluate(
                    context,
                    Vortex.get(
                        context.getString(R.string.ROUTE_BP_APP_DIAL) + "?number=" + uri.schemeSpecificPart
                    ).from(context).done(m0.z(context))
                )
                true
            }

            isExternal(uri) -> {
                openInExternalApp(context, uri, enforceBrowser = false)
                true
            }

            uri.lastPathSegment?.lowercase()?.endsWith(".pdf") == true -> {
                StoreHelpers.evaluate(
                    context,
                    Vortex.get(context.getString(R.string.ROUTE_BP_APP_PDF))
                        .setExtras(
                            "com.cybevel.vortex.EXTRA_BUNDLE",
                            bundleOf("com.zalvirex.showroom.EXTRA_URL" to uri.toString())
                        )
                        .from(context)
                        .done(m0.z(context))
                )
                true
            }

            fallbackExternal -> {
                StoreHelpers.evaluate(
                    context,
                    Vortex.get(uri.toString()).from(context).done(m0.z(context))
                )
                true
            }

            else -> false
        }
    }

    // Utility function to handle URI loading in WebView
    fun handleViewUri(view: WebView?, url: Uri?, fallbackExternal: Boolean = false): Boolean {
        val ctx = view?.context ?: return false
        return handleDeepLink(
            context = ctx,
            uri = url,
            fallbackExternal = fallbackExternal,
            useCustomTab = true,
        )
    }

    fun isNoLoaderHost(viewModel: ConfigViewModel?, url: String?): Boolean {
        val uri = url?.toUri()
        val host = uri?.host
        val noLoader = uri?.getQueryParameterOrNull("noloader") == "1"

        fun isWhitelistedHost(host: String, whitelist: List<String>): Boolean {
            return whitelist.any { host.contains(it) }
        }

        return !noLoader &&
                (host != null && viewModel
                    ?.webViewLoaderWhitelist
                    ?.let { isWhitelistedHost(host, it) } == true)
    }


    val webSchemes = listOf("http", "https")

    val appSchemes = listOf(
        "srpv2",
        "srp-app",
        "bp",
        "bp-app",
        "com.quadatro.store-popupbridge",
    )
}
