package com.zalvirex.showroom.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/**
 * Shows the sign-up information page the config links to.
 */
class InfoExtendedDialogFragment : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply { arguments?.getString(EXTRA_URL)?.let { loadUrl(it) } }

    companion object {
        const val NAME = "InfoExtendedDialogFragment"
        private const val EXTRA_URL = "url"

        fun newInstance(url: String?) = InfoExtendedDialogFragment().apply { arguments = bundleOf(EXTRA_URL to url) }
    }
}
