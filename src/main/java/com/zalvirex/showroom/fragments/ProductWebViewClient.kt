/*
 * Handles page loading for a product section shown in a web dialog. Once a page finishes, it
 * injects a script that widens the body's side margins. Every link the user follows is logged as
 * an analytics tag before being handed to WebViewUtils. Both shouldOverrideUrlLoading overloads
 * share this tracking path; one receives a request object, the other a raw URL string.
 */
package com.zalvirex.showroom.fragments

import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.webkit.WebViewClientCompat
import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.extensions.WebViewUtils
import com.zalvirex.showroom.extensions.getPulsar

class ProductWebViewClient(private val fragment: ProductSectionWebDialog, private val view: View) :
    WebViewClientCompat() {

    /**
     * Reads product and sale data from the dialog's view model at click time, so the tag reflects
     * whatever is loaded then; when productItem is null, the items list holds a single null entry.
     */
    private fun trackLinkClick(url: String?) {
        val productViewModel = fragment.productViewModel
        val product = productViewModel.productDataState.value
        val saleId = product?.productInfo?.saleId?.toString()

        val productsTracking = productViewModel.productItem?.let {
            m0.u(
                it,
                view.context,
                productViewModel.bundleName,
                productViewModel.bundleName,
                productViewModel.bundleCount,
                saleId,
                productViewModel.productDataState.value?.productInfo?.saleName,
                2
            )
        }
        getPulsar().tag(
            "PRODUCT_BOTTOM_SHEET_LINK_CLICKED",
            mapOf(
                "items" to listOf(productsTracking),
                "sale_id" to saleId,
                "product_id" to productViewModel.productItem?.id,
                "url" to url
            )
        )
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (view != null) {
            // Sets 8% left and right margins on the body; the trailing void 0 makes the script
            // evaluate to undefined, and no result callback is passed.
            view.evaluateJavascript(
                "document.body.style.marginLeft=\"8%\"; " +
                        "document.body.style.marginRight=\"8%\"; void 0", null
            )
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        trackLinkClick(request.url?.toString())
        // The result of handleViewUri decides whether the WebView skips loading the link itself.
        return (view != null && WebViewUtils.handleViewUri(
            view, request.url,
            true
        ))
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        trackLinkClick(url)
        // A null URL string is passed on as a null Uri instead of being parsed.
        return WebViewUtils.handleViewUri(
            view, if (url == null) null else Uri.parse(url),
            true
        )
    }
}
