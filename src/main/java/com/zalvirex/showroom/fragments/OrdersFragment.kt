package com.zalvirex.showroom.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.bumptech.glide.c
import com.zalvirex.showroom.extensions.setComposeContent
import com.zalvirex.showroom.theme.AppTheme

class OrdersFragment : BaseShowroomFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext())
        // A missing arguments bundle or a missing "isSaldi" key both give false.
        val isSaldi = arguments?.getBoolean("isSaldi", false) ?: false
        view.setComposeContent { dispatcher ->
            AppTheme {
                // Back presses from the screen go through the dispatcher, not straight to the
                // fragment.
                // The private (signed-in) content shows for a flagged route or a stored session.
                OrdersScreen(isSaldi || c.E(), onBackClick = { dispatcher.onBackPressed() })
            }
        }
        return view
    }
}
