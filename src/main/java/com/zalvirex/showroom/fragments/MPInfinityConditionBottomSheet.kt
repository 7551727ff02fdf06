/*
 * Bottom sheet dialog that shows a web view loaded with the condition content of a view model the
 * caller assigns. The fragment registers itself as the dialog's show listener, so sheet setup
 * happens in onShow once the dialog appears: it skips the collapsed state, sizes the sheet to 75%
 * of the window and wires web view touches to the sheet behaviour. The caller must assign
 * viewModel before the view is created, or the sheet dismisses itself. dismissCallback runs after
 * each dismissal.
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
import com.quadatro.store.databinding.WebViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvirex.showroom.extensions.WebViewUtils
import com.zalvirex.showroom.extensions.findBottomSheetBehavior
import com.zalvirex.showroom.extensions.getCurrentWindowHeight
import com.zalvirex.showroom.extensions.setupBottomSheet
import com.zalvirex.showroom.viewmodels.MPInfinityViewModel

class MPInfinityConditionBottomSheet : BottomSheetDialogFragment(), DialogInterface.OnShowListener {

    lateinit var binding: WebViewBinding

    var viewModel: MPInfinityViewModel? = null

    /**
     * Defaults to a no-op and is invoked after the superclass has finished handling the dismissal.
     */
    var dismissCallback: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Registers this fragment so that onShow configures the sheet only after the dialog is
        // shown.
        dialog.setOnShowListener(this)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_mp_infinity_condition_webview,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback()
    }

    override fun onShow(dialog: DialogInterface) {
        // Without a context the fragment is detached, so it closes without configuring the sheet
        // and accepts possible state loss.
        if (context == null) {
            dismissAllowingStateLoss()
            return
        }

        val bottomSheetBehaviour = findBottomSheetBehavior()

        // The behaviour may be null, and then skipCollapsed is not set; the same possibly null
        // value is passed to the touch helper below.
        bottomSheetBehaviour?.skipCollapsed = true
        // For example, a 2000 px window gives a 1500 px sheet.
        setupBottomSheet(
            heightProvider = { (getCurrentWindowHeight() * .75).toInt() },
        )

        with(WebViewUtils) { binding.webView.attachBottomSheetTouch(bottomSheetBehaviour) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewModel = viewModel

        if (viewModel != null) {
            // Only the condition content is passed on, and no view model is handed to the web view
            // setup.
            WebViewUtils.setupWebView(binding.webView, viewModel.condition, viewModel = null)
        } else {
            dismissAllowingStateLoss()
        }
    }


}
