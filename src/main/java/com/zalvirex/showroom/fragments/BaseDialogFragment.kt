package com.zalvirex.showroom.fragments

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of a sheet that shows one item at a time; the shown item outlives a configuration change.
 */
abstract class BaseDialogFragment : BottomSheetDialogFragment() {

    class ItemState : ViewModel() {
        var currentItem: Any? = null
    }

    val viewModel: ItemState by viewModels()

    abstract fun showItem(item: Any)
}
