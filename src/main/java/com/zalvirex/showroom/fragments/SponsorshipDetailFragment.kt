/*
 * Renders the sponsorship detail screen in a new ComposeView, whose content
 * SponsorshipDetailLambda1 builds from the dispatcher that setComposeContent supplies.
 */
package com.zalvirex.showroom.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.zalvirex.showroom.extensions.setComposeContent

class SponsorshipDetailFragment : BaseShowroomFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setComposeContent { dispatcher -> SponsorshipDetailLambda1(dispatcher) }
    }
}
