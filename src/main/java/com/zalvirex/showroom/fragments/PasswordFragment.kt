/*
 * Hosts the password screen in a fragment whose view is a single ComposeView, themed with
 * AppTheme.
 */
package com.zalvirex.showroom.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalvirex.showroom.androidviewmodels.PasswordAndroidViewModel
import com.zalvirex.showroom.extensions.setComposeContent
import com.zalvirex.showroom.theme.AppTheme

class PasswordFragment : BaseShowroomFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view only hosts Compose: the password screen fills it, and no arguments are read.
        val view = ComposeView(requireContext())
        // viewModel() returns the PasswordAndroidViewModel kept by the nearest
        // ViewModelStoreOwner, so it outlives recomposition. The dispatcher is passed to the
        // screen as given.
        view.setComposeContent { dispatcher -> AppTheme { PasswordFragmentScreen(viewModel<PasswordAndroidViewModel>(), dispatcher) } }
        return view
    }
}
