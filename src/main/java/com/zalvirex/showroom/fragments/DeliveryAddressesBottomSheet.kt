/*
 * Shows a list of delivery addresses in a bottom sheet and reports the address the user taps
 * through selectedCallback. All inputs arrive as constructor parameters; with the defaults,
 * addresses is null and the sheet closes itself as soon as its view is created. Creating the
 * dialog registers this class as its show listener, so onShow sizes the sheet once it is visible.
 * Every way of closing the sheet (a tap on a row, either close control) ends in onDismiss and
 * dismissCallback. The view model only loads countries and surfaces errors as toasts, and an
 * analytics label is sent depending on source.
 */
package com.zalvirex.showroom.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.quadatro.store.databinding.BottomSheetDeliveryAddressBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvirex.showroom.adapters.AddressItem
import com.zalvirex.showroom.androidviewmodels.DeliveryAndroidViewModel
import com.zalvirex.showroom.extensions.getCurrentWindowWidth
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.extensions.observeNonNull
import com.zalvirex.showroom.extensions.setupBottomSheet
import com.zalvirex.showroom.tracking.SDKTracker
import com.zalvirex.showroom.viewmodels.DeliveryAddressItem
import com.cybevel.core.local.models.AddressType
import com.cybevel.core.local.models.DeliveryType

class DeliveryAddressesBottomSheet(
    private val addresses: List<DeliveryAddressItem>? = null,
    private val addressId: Long? = null,
    private val source: String? = null,
    private val isMixedCart: Boolean = false,
    private val isEditable: Boolean = false,
    private val deliveryType: DeliveryType? = null,
    private val addressType: AddressType = AddressType.DELIVERY,
    private val selectedCallback: (DeliveryAddressItem) -> Unit = { },
    private val editCallback: (DeliveryAddressItem, AddressType) -> Unit = { _, _ -> },
    private val dismissCallback: () -> Unit = { }
) : BottomSheetDialogFragment(), DialogInterface.OnShowListener {

    // Set in onCreateView and cleared in onDestroyView, so all later uses go through ?. and do
    // nothing once the view is gone.
    private var binding: BottomSheetDeliveryAddressBinding? = null
    private val deliveryId: Long? = null

    // Choosing an address dismisses the sheet, so dismissCallback fires as well.
    private val adapter = com.xwray.groupie.GroupieAdapter()

    // Scoped to this fragment, so its state lives as long as the sheet does.
    private val viewModel: DeliveryAndroidViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Without this, onShow never runs and the sheet keeps its default width.
        dialog.setOnShowListener(this)

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetDeliveryAddressBinding.inflate(inflater, container, false)
        // Non-null here because it was assigned on the line above.
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared before super so the binding does not keep views alive after the view is
        // destroyed.
        binding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including the one that follows a selection.
        dismissCallback.invoke()
    }

    override fun onShow(dialog: DialogInterface) {
        // The show event can arrive after the fragment has detached, and sizing needs a context.
        if (context == null) {
            return
        }

        setupBottomSheet(maxWidth = getCurrentWindowWidth())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getPulsar().log("DeliveryAddressesBottomSheet - onCreate")

        // dismissAllowingStateLoss still closes the sheet if the host state has already been
        // saved, and the early return skips the observers and list setup.
        if (addresses == null) {
            dismissAllowingStateLoss()
            return
        }

        // Only non-null errors show a toast, and only while the view lifecycle is active.
        viewModel.errorState.observeNonNull(
            viewLifecycleOwner
        ) { error -> Toast.makeText(requireContext(), error.message(), Toast.LENGTH_SHORT).show() }
        viewModel.getCountries()

        // One row per address, the current one marked; a tap chooses it.
        binding?.addressList?.adapter = adapter
        // A missing addressId is passed as -1L, and the billing flag is true only for
        // AddressType.BILLING.
        adapter.update(addresses.map { address ->
            AddressItem(address, address.label.orEmpty(), addressId ?: -1L, addressType == AddressType.BILLING, null, false,
                addressType, { item -> selectedCallback.invoke(item); dismiss() }, null, false)
        })

        // Only the sources "delivery" and "map" send a label, and isMixedCart picks which one; any
        // other or null source sends nothing.
        val isDeliveryTunnel = (source == "delivery")
        if (isDeliveryTunnel) {
            val text = if (isMixedCart) {
                "panier mix / etape 2 : livraison / choix adresse"
            } else {
                "panier achat / etape 2 : livraison / choix adresse"
            }
            SDKTracker.analyticsTracker(text)
        } else if (source == "map") {
            val text = if (isMixedCart) {
                "panier mix / etape 2 : livraison / point relais / carte / choix adresse"
            } else {
                "panier achat / etape 2 : livraison / point relais / carte / choix adresse"
            }
            SDKTracker.analyticsTracker(text)
        }

        binding?.closeButton?.setOnClickListener { dismiss() }
        binding?.closeIcon?.setOnClickListener { dismiss() }
    }
}
