package com.zalvirex.showroom.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quadatro.store.R
import com.quadatro.store.databinding.WebProgressBinding

/**
 * The details page of a warranty (EXTRA_URL) under the product's name (EXTRA_PRODUCT_NAME).
 */
class WarrantyBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<WebProgressBinding>(inflater, R.layout.bottom_sheet_warranty, container, false)
        binding.titleText.text = arguments?.getString("com.zalvirex.showroom.EXTRA_PRODUCT_NAME")
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progressBar.visibility = View.GONE
            }
        }
        arguments?.getString("com.zalvirex.showroom.EXTRA_URL")?.let { binding.webView.loadUrl(it) }
            ?: run { binding.progressBar.visibility = View.GONE }
        return binding.root
    }
}
