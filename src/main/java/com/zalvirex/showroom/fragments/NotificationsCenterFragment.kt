package com.zalvirex.showroom.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.zalvirex.showroom.extensions.setComposeContent

class NotificationsCenterFragment : BaseShowroomFragment() {
    /**
     * The view is a ComposeView showing the notifications centre over the push inbox.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setComposeContent(notificationsCenterThemedScreen)
    }
}
