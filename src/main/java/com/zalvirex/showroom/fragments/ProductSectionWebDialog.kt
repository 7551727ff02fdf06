package com.zalvirex.showroom.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import android.webkit.WebView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quadatro.store.R
import com.zalvirex.showroom.androidviewmodels.BundleViewModel
import com.zalvirex.showroom.extensions.setupBottomSheet

/**
 * A product page section shown in a sheet: its title over its HTML content, or over the page at
 * its URL when it has one.
 */
open class ProductSectionWebDialog : BottomSheetDialogFragment() {

    lateinit var productViewModel: BundleViewModel

    protected open val layoutId: Int = R.layout.dialog_product_section

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        productViewModel = ViewModelProvider(parentFragment ?: requireActivity())[BundleViewModel::class.java]
        dialog?.setOnShowListener { setupBottomSheet(maxHeight = ProductSectionWebDialogOnShowLambda(this)()) }

        ViewCompat.requireViewById<TextView>(view, R.id.title).text = arguments?.getString("com.zalvirex.showroom.EXTRA_TITLE")
        val webView = ViewCompat.requireViewById<WebView>(view, R.id.webView)
        webView.webViewClient = ProductWebViewClient(this, view)
        val url = arguments?.getString("com.zalvirex.showroom.EXTRA_URL")
        if (!url.isNullOrEmpty()) {
            webView.settings.javaScriptEnabled = true
            webView.loadUrl(url)
        } else {
            webView.loadDataWithBaseURL(
                null, arguments?.getString("com.zalvirex.showroom.EXTRA_PRODUCT_SECTION").orEmpty(),
                "text/html", "UTF-8", null
            )
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        view?.findViewById<WebView>(R.id.webView)?.stopLoading()
    }
}

/** Section types 5 and 22. */
class ProductSectionHtmlDialog : ProductSectionWebDialog()

/** Section types 11 and 16. */
class ProductSectionCharacteristicDialog : ProductSectionWebDialog()

/** Section type 12. */
class ProductSectionTextDialog : ProductSectionWebDialog()

/** Section type 15. */
class ProductSectionInfoDialog : ProductSectionWebDialog()

/** Section type 17. */
class ProductSectionBrandDialog : ProductSectionWebDialog()

/** Section type 20 and the delivery options' more-info link: a web page. */
class ProductUrlBottomSheet : ProductSectionWebDialog() {
    override val layoutId: Int = R.layout.dialog_product_url
}
