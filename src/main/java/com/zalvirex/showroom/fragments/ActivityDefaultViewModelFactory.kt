/*
 * Lazily returns the host activity's default ViewModel factory; calling it before the fragment is
 * attached makes requireActivity throw.
 */
package com.zalvirex.showroom.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityDefaultViewModelFactory(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
