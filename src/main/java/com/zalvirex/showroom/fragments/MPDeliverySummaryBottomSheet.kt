/*
 * Shows a list of delivery summaries, with the order and delivery totals, in a bottom sheet sized
 * to the window once shown. onCreateDialog makes the fragment the dialog's show listener.
 * onViewCreated checks the inputs, then wires up the list, adapter, divider, prices and validate
 * button. onShow then sets the list height and the sheet width. The binding exists only between
 * onCreateView and onDestroyView, and any dismissal forwards to the onDismiss callback.
 */
package com.zalvirex.showroom.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.quadatro.store.databinding.MpSummaryLayoutBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvirex.showroom.adapters.MPDeliverySummaryAdapter
import com.zalvirex.showroom.extensions.currentWindowWidth
import com.zalvirex.showroom.extensions.maxWindowHeight
import com.zalvirex.showroom.extensions.pulsar
import com.zalvirex.showroom.extensions.px
import com.zalvirex.showroom.extensions.setupBottomSheet
import com.zalvirex.showroom.viewmodels.MPDeliverySummary2

/**
 * Both items and action must be non-null, otherwise the sheet dismisses itself when its view is
 * created.
 */
class MPDeliverySummaryBottomSheet(
    private val items: List<MPDeliverySummary2>? = null,
    private val action: String? = null,
    private val orderPrice: String? = null,
    private val deliveryPrice: String? = null,
    private val onDismiss: () -> Unit = {}
) : BottomSheetDialogFragment(), DialogInterface.OnShowListener {

    // Non-null only from onCreateView until onDestroyView. Both onViewCreated and onShow
    // dereference it with !!.
    private var binding: MpSummaryLayoutBinding? = null
    // Created with the fragment, so the same adapter is reused if the view is recreated; only its
    // summaries are replaced.
    private val adapter = MPDeliverySummaryAdapter()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(this@MPDeliverySummaryBottomSheet)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        MpSummaryLayoutBinding.inflate(inflater, container, false).also { binding = it }.rootLayout

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss()
    }

    override fun onShow(dialogInterface: DialogInterface) {
        // Returns before touching the binding when the fragment is detached.
        context ?: return

        // Read before the list is resized, then passed to setupBottomSheet together with a null
        // first argument.
        val width = currentWindowWidth
        // The list gets the maximum window height minus 96.px; if 96.px is 288 and the height is
        // 2000 px, the list gets 1712 px.
        binding!!.summaryList.layoutParams = binding!!.summaryList.layoutParams.apply {
            height = maxWindowHeight - 96.px
        }
        setupBottomSheet(null, width)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pulsar.log("MPDeliverySummaryBottomSheet - onCreate")
        items ?: return dismissAllowingStateLoss()
        // action is only checked for presence here; it is never displayed.
        action ?: return dismissAllowingStateLoss()

        binding!!.summaryList.layoutManager = LinearLayoutManager(context)
        binding!!.summaryList.adapter = adapter
        // The list is handed over only after the layout manager and adapter are attached.
        adapter.summaries = items ?: emptyList()
        // A new divider decoration is added each time the view is created.
        binding!!.summaryList.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        // A null price leaves its text empty.
        binding!!.totalPriceText.text = orderPrice
        binding!!.deliverySumText.text = deliveryPrice
        // Validating only closes the sheet, which then runs the onDismiss callback.
        binding!!.validateButton.setOnClickListener { dismiss() }
    }
}
