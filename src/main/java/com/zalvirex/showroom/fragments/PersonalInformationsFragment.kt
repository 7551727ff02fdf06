package com.zalvirex.showroom.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.zalvirex.showroom.extensions.setComposeContent
import com.zalvirex.showroom.theme.AppTheme

/**
 * Personal information screen; its password route opens the change-password form in the same
 * navigation host.
 */
class PersonalInformationsFragment : BaseShowroomFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setComposeContent { dispatcher -> AppTheme { PersonalInfo(dispatcher) } }
        }
}
