package com.zalvirex.showroom.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.zalvirex.showroom.extensions.setComposeContent

class PasswordFragment : BaseShowroomFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view only hosts Compose. PasswordComposables.passwordContent supplies the whole
        // screen, and no arguments are read.
        val view = ComposeView(requireContext())
        view.setComposeContent(PasswordComposables.passwordContent)
        return view
    }
}
