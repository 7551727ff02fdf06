// Stand-in for the Braintree popup bridge (Braintree not served): no payment popup is ever opened, so no result is delivered.
package com.braintreepayments.api

import android.app.Activity
import android.webkit.WebView

class e(activity: Activity, webView: WebView, returnUrlScheme: String) {
    private var errorListener: f? = null

    fun setErrorListener(listener: f?) {
        errorListener = listener
    }

    fun deliverPopupBridgeResult(activity: Activity) = Unit
}
