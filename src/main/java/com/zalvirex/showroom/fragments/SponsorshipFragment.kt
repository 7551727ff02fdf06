/*
 * Renders the sponsorship screen with Compose inside AppTheme, in a ComposeView created on each
 * onCreateView call; the screen's back click is forwarded to the dispatcher's onBackPressed.
 */
package com.zalvirex.showroom.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.zalvirex.showroom.extensions.setComposeContent
import com.zalvirex.showroom.theme.AppTheme

class SponsorshipFragment : BaseShowroomFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setComposeContent { dispatcher -> AppTheme { Sponsorship(onBackClick = { dispatcher.onBackPressed() }) } }
    }
}
