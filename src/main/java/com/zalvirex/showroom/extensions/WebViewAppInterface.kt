package com.zalvirex.showroom.extensions

import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.zalvirex.showroom.widget.CustomWebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WebViewAppInterface(webView: CustomWebView, val callbackName: String?) {
    val webView: WebView = webView

    @JavascriptInterface
    fun onPageHeightFinished() {
        // JavaScript interface calls arrive off the UI thread; the WebView is only touched on the main thread
        CoroutineScope(Dispatchers.Main).launch {
            // The result comes back on the main thread as a JSON-encoded string, e.g. "1240" for a
            // 1240-pixel-tall document.
            webView.evaluateJavascript("document.documentElement.offsetHeight", WebViewHeightCallback(webView, callbackName))
        }
    }
}
