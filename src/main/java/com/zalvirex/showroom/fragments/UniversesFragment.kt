/*
 * Builds its whole view in Compose: onCreateView returns a new ComposeView on the current context,
 * and its content comes from a single shared lambda instance rather than an inflated layout.
 */
package com.zalvirex.showroom.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.zalvirex.showroom.extensions.setComposeContent

class UniversesFragment : BaseShowroomFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setComposeContent(UniversesFragmentLambda1.INSTANCE)
        }
    }
}
