/*
 * Returns the hosting activity's own store, so all fragments of one activity share it;
 * requireActivity throws while detached.
 */
package com.zalvirex.showroom.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

// Supplies the hosting activity's ViewModelStore for activityViewModels
class ActivityViewModelStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
