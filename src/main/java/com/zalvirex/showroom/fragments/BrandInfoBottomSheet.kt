/*
 * Shows a brand's view model in a bottom sheet with a close button, limited to three quarters of
 * the maximum window height. The dialog registers the fragment as its show listener, so sizing
 * waits for onShow. Meanwhile, onViewCreated binds the view model, or closes the sheet when none
 * was given. Dismissal forwards to the supplied callback.
 */
package com.zalvirex.showroom.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import com.quadatro.store.R
import com.quadatro.store.databinding.CloseHeaderBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvirex.showroom.extensions.maxWindowHeight
import com.zalvirex.showroom.extensions.pulsar
import com.zalvirex.showroom.extensions.setupBottomSheet
import com.zalvirex.showroom.viewmodels.BrandViewModel

class BrandInfoBottomSheet(
    private val brandInfo: BrandViewModel? = null,
    private val dismissCallback: () -> Unit = {}
) : BottomSheetDialogFragment(), DialogInterface.OnShowListener {

    // Set in onCreateView and cleared in onDestroyView. The !! uses in onViewCreated depend on it
    // being set between those two calls.
    private var binding: CloseHeaderBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // Makes onShow run once the dialog appears, which is where the height limit is
            // applied.
            setOnShowListener(this@BrandInfoBottomSheet)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        DataBindingUtil.inflate<CloseHeaderBinding>(inflater, R.layout.bottom_sheet_brand_info, container, false).also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback()
    }

    override fun onShow(dialogInterface: DialogInterface) {
        // Skips sizing when the fragment is no longer attached.
        context ?: return
        // With a maximum window height of 2001 px, the limit is 1500 px, because toInt drops the
        // fraction.
        setupBottomSheet(maxHeight = (maxWindowHeight * 0.75).toInt())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pulsar.log("BrandInfoBottomSheet - onCreate")
        // With no view model, the sheet closes itself before anything is bound.
        brandInfo ?: return dismissAllowingStateLoss()

        binding!!.viewModel = brandInfo
        binding!!.close.setOnClickListener { dismiss() }
    }
}
