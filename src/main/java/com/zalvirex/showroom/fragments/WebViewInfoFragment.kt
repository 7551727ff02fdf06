package com.zalvirex.showroom.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.quadatro.store.R
import com.quadatro.store.databinding.WebViewBaseBinding

/**
 * Shows the page of the "com.zalvirex.showroom.EXTRA_URL" argument (WebViewInfoActivity).
 */
class WebViewInfoFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<WebViewBaseBinding>(inflater, R.layout.fragment_webviewinfo, container, false)
        arguments?.getString(EXTRA_URL)?.let { binding.webView.loadUrl(it) }
        return binding.root
    }

    companion object {
        private const val EXTRA_URL = "com.zalvirex.showroom.EXTRA_URL"

        fun newInstance(extras: Bundle) = WebViewInfoFragment().apply { arguments = extras }
    }
}
