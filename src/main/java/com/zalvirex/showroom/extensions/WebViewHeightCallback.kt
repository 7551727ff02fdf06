/*
 * Takes a height delivered as a string and applies it to the WebView. The value is parsed, rounded
 * and passed through dpToPx. When a key suffix is given, the result goes with the key
 * "PREF_WEBVIEW_HEIGHT" plus that suffix to p.f0. It is then set as the layout height on the main
 * dispatcher.
 */
package com.zalvirex.showroom.extensions

import android.webkit.ValueCallback
import android.webkit.WebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class WebViewHeightCallback(
    private val webView: WebView,
    private val prefKeySuffix: String?
) : ValueCallback<String> {

    override fun onReceiveValue(value: String?) {
        value ?: return

        // Example: "123.6" becomes 124, while "0", "-5" or text that is not a number give null and
        // nothing changes.
        val receivedHeight: Int? = value.toFloatOrNull()
            ?.roundToInt()
            ?.takeIf { it > 0 }

        receivedHeight?.let { itemHeight ->
            val dp = itemHeight.dpToPx(webView.context)

            prefKeySuffix?.let { prefKey ->
                com.google.android.exoplayer2.extractor.ts.p.f0(dp, "PREF_WEBVIEW_HEIGHT" + prefKey)
            }

            CoroutineScope(Dispatchers.Main).launch {
                // Assigning layoutParams back after the edit makes the view lay itself out again;
                // a WebView with no params is left as it is.
                webView.layoutParams?.let {
                    it.height = dp
                    webView.layoutParams = it
                }
            }
        }
    }
}
