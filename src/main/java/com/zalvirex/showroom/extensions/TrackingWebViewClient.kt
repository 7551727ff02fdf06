package com.zalvirex.showroom.extensions

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.net.toUri
import com.zalvirex.showroom.viewmodels.ConfigViewModel
import kotlin.jvm.internal.Ref

class TrackingWebViewClient(
    private val loadingFlag: Ref.BooleanRef,
    private val progressCallback: (Boolean) -> Unit,
    private val viewModel: ConfigViewModel?,
    private val restrictNavigation: Boolean,
) : WebViewClient() {

    override fun onLoadResource(
        view: WebView?,
        url: String?,
    ) {
        super.onLoadResource(view, url)
        url?.let {
            CookieTrackingHelper.handleTrackingUrl(it, view, viewModel) { }
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        CookieTrackingHelper.dispatchTracking(
            trackingUrl = url?.toUri(),
            webView = view,
            viewModel = viewModel,
            trackAll = true,
            onCookieBlacklist = { },
        )
        progressCallback(false)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        loadingFlag.element = true
        progressCallback(WebViewUtils.isNoLoaderHost(viewModel, url))
    }


    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest,
    ): Boolean =
        WebViewUtils.handleViewUri(
            view,
            request.url,
            restrictNavigation && loadingFlag.element,
        )

    @Suppress("DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean =
        WebViewUtils.handleViewUri(
            view,
            url?.toUri(),
            restrictNavigation && loadingFlag.element,
        )
}
