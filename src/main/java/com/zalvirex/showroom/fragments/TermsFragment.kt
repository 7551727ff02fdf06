/*
 * Renders the terms screen in a new ComposeView, passing the shared TermsFragmentLambda1 instance
 * straight to setComposeContent instead of building a lambda on each call.
 */
package com.zalvirex.showroom.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.zalvirex.showroom.extensions.setComposeContent

class TermsFragment : BaseShowroomFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setComposeContent(TermsFragmentLambda1.INSTANCE)
    }
}
