/*
 * Home feed block that embeds a web page inside an optional colored border. Each bind sizes the
 * border, insets the WebView by the border width, registers a JavaScript bridge, and configures
 * loading through WebViewUtils. It then applies a height looked up under a key built from the URL.
 * shouldReload is cleared after setup, so it reaches setupWebView as true at most once for each
 * time it is set.
 */
package com.zalvirex.showroom.adapters

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.quadatro.store.R
import com.quadatro.store.databinding.HomeBlockWebviewBinding
import com.google.android.exoplayer2.extractor.ts.p
import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.extensions.WebViewAppInterface
import com.zalvirex.showroom.extensions.WebViewUtils
import com.zalvirex.showroom.viewmodels.SlotWeb
import com.cybevel.omega.exposed.GroupieFastItem

data class WebViewItem(val slotWeb: SlotWeb) :
    GroupieFastItem<HomeFeedAdapter, HomeBlockWebviewBinding>() {

    /**
     * pageType is used when set, otherwise the URL hash, so blocks for different pages share
     * recycled views only when pageType matches or the hashes collide.
     */
    override fun getViewType(): Int = slotWeb.pageType ?: slotWeb.url.hashCode()

    override fun getLayout(): Int = R.layout.home_block_webview

    override fun initializeViewBinding(view: View): HomeBlockWebviewBinding {
        return HomeBlockWebviewBinding.bind(view)
    }

    override fun bind(
        adapter: HomeFeedAdapter,
        viewBinding: HomeBlockWebviewBinding,
        position: Int
    ) {
        // Without a border color the size stays 0, which also sets the WebView's start and end
        // margins to 0.
        var borderSize = 0
        val border = viewBinding.webViewBorder
        border.visibility = View.INVISIBLE
        val borderColor = slotWeb.borderColor
        if (borderColor != null) {
            val color = borderColor.toInt()
            val ctx = MobileApplication.context
            borderSize = ctx.resources.getDimensionPixelSize(R.dimen.move_forward_border_size)
            (border.background as? GradientDrawable)?.setStroke(borderSize, color)
            border.visibility = View.VISIBLE
        }
        val webView = viewBinding.webView
        val layoutParams = webView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.marginStart = borderSize
        layoutParams.marginEnd = borderSize
        webView.layoutParams = layoutParams
        val url = slotWeb.url

        webView.addJavascriptInterface(WebViewAppInterface(webView, url), "WebViewAppInterface")
        WebViewUtils.setupWebView(
            webView,
            url,
            true,
            slotWeb.shouldReload,
            true,
            null
        )
        slotWeb.shouldReload = false
        // p.H gets a key made of the URL appended to PREF_WEBVIEW_HEIGHT and the current WebView
        // height; a result of 0 lets the WebView wrap its content, and any other value replaces
        // the height only when it differs.
        val webViewHeight = p.H("PREF_WEBVIEW_HEIGHT$url", webView.height)
        webView.updateLayoutParams {
            if (webViewHeight == 0) {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else if (height != webViewHeight) {
                height = webViewHeight
            }
        }
        webView.requestFocus()
    }
}
