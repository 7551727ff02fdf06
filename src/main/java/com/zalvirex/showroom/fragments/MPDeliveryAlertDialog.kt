/*
 * Shows a dialog that cannot be cancelled, listing the products of every brand in a
 * DeliveryAlertViewModel, with an optional title, a footer text and one action button. Sizing
 * happens in onShow, the list and the button are filled in onViewCreated, and the view binding
 * only lives between onCreateView and onDestroyView. Any dismissal runs the callback given to the
 * constructor.
 */
package com.zalvirex.showroom.fragments

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadatro.store.StoreHelpers
import com.quadatro.store.databinding.ButtonListBaseBinding
import com.google.firebase.crashlytics.internal.model.m0
import com.cybevel.core.exposed.models.Button
import com.cybevel.vortex.exposed.Vortex
import com.zalvirex.showroom.adapters.DeliveryProductItem
import com.zalvirex.showroom.extensions.getCurrentWindowHeight
import com.zalvirex.showroom.extensions.getCurrentWindowWidth
import com.zalvirex.showroom.viewmodels.DeliveryAlertViewModel
import kotlin.math.roundToInt

class MPDeliveryAlertDialog(
        private val alert: DeliveryAlertViewModel?,
        private val dismissCallback: () -> Unit
) : DialogFragment(), DialogInterface.OnShowListener {

    /**
     * A dialog built with this constructor has no alert, so onViewCreated dismisses it at once and
     * the empty callback runs.
     */
    constructor() : this(null, {})

    private var _binding: ButtonListBaseBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!
    private val adapter = com.xwray.groupie.GroupieAdapter()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(this@MPDeliveryAlertDialog)
            // Back presses and outside taps do not close the dialog, so its own dismiss calls are
            // what end it.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ButtonListBaseBinding.inflate(inflater, container, false).let {
            _binding = it
            it.root
        }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The callback runs after every dismissal, including the immediate one when alert is null.
        dismissCallback()
    }

    override fun onShow(dialog: DialogInterface?) {
        if (context == null) return
        this.dialog?.let {
            val width = this.getCurrentWindowWidth()
            // The window takes the full current width and 70% of the height, rounded, so a height
            // of 2001 px gives 1401 px.
            val height = (this.getCurrentWindowHeight() * 0.7).roundToInt()

            it.window?.setLayout(width, height)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = context ?: return

        if (alert == null) {
            dismissAllowingStateLoss()
            return
        }

        with(binding) {
            // The title is hidden when the alert has no label.
            binding.titleText.isVisible = alert.label != null
            binding.footerText.text = alert.buttonDesc
            binding.actionButton.text = alert.button?.label
            binding.titleText.text = alert.label

            itemList.adapter = adapter
            itemList.layoutManager = LinearLayoutManager(context)

            // Each product of each brand, in order, is wrapped in a DeliveryProductItem and passed
            // with the adapter to G; no item is marked as last or elevated.
            alert.brands.forEach { brand ->
                brand.products.forEach { product ->
                    com.bumptech.glide.c.G(adapter, DeliveryProductItem(this@MPDeliveryAlertDialog, product, isLastIndexed = false, isElevated = false))
                }
            }

            binding.actionButton.setOnClickListener {
                // The link is opened before dismissing, so the context captured above is still
                // used while the dialog is showing.
                openDestinationLink(context, alert.button)
                dismissAllowingStateLoss()
            }
        }
    }

    /** Opens the button's action through Vortex; nothing happens without a context or an action. */
    private fun openDestinationLink(context: Context?, button: Button?) {
        val action = button?.action ?: return
        context?.let { StoreHelpers.failPromise(it, Vortex.get(action).from(it).done(m0.z(it))) }
    }
}
