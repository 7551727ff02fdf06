package com.zalvirex.showroom.tracking

import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.core.net.toUri
import com.zalvirex.showroom.extensions.CookieTrackingHelper
import com.zalvirex.showroom.viewmodels.ConfigViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The JavaScript bridge of the app's web pages: a page calls TrackingInterface.track() once it has
 * written its tracking cookies, and they are dispatched for the page's address.
 */
class TrackingInterface(private val webView: WebView, private val viewModel: ConfigViewModel?) {

    @JavascriptInterface
    fun track() {
        // Bridge calls arrive off the UI thread; the WebView is only read on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            CookieTrackingHelper.dispatchTracking(
                trackingUrl = webView.url?.toUri(),
                webView = webView,
                viewModel = viewModel,
                trackAll = true,
                onCookieBlacklist = {},
            )
        }
    }
}
