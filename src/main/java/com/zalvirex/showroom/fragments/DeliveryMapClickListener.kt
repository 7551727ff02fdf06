/*
 * Handles clicks on the delivery map screen, and the action code passed to the constructor picks
 * the behaviour. Action 0 toggles the address details block. Any other action replaces the
 * fragment's addresses bottom sheet with a new one built from the view model's current state. The
 * listener keeps no state of its own: it reads and writes the fragment's addressesBottomSheet
 * field.
 */
package com.zalvirex.showroom.fragments

import android.view.View
import androidx.core.view.isVisible
import com.quadatro.store.R
import com.zalvirex.showroom.extensions.dismissBottomSheetSafely
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.extensions.setEndDrawable
import com.zalvirex.showroom.extensions.showDialogSafely
import com.cybevel.core.local.models.AddressType
import com.cybevel.core.local.models.DeliveryType

class DeliveryMapClickListener(val fragment: DeliveryMapFragment, val action: Int): View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // Toggles the address details and flips the chevron to match.
                val details = fragment.binding.addressesContainer.infoBlock.root
                details.isVisible = !details.isVisible
                fragment.binding.addressesContainer.titleView.setEndDrawable(
                    if (details.isVisible) R.drawable.ic_chevron_expand_less else R.drawable.ic_chevron_expand_more
                )
            }
            else -> {
                getPulsar().log("DeliveryMapFragment - addressesClickListener")
                // The old sheet is dismissed before the field is overwritten, so a repeated click
                // never leaves an earlier sheet on screen without a reference.
                fragment.addressesBottomSheet?.let { dismissBottomSheetSafely(it, fragment.childFragmentManager) }
                // Null entries are dropped from the list; if the list itself is null, null is
                // passed to the sheet unchanged.
                val addresses = fragment.viewModel.addresses?.filterNotNull()
                // The selected address depends on the current delivery mode, and this when must
                // cover every DeliveryType because it is used as a value.
                val addressId = when(fragment.mode) {
                    DeliveryType.CLASSIC -> fragment.viewModel.selectedDeliveryId
                    DeliveryType.MARKETPLACE -> fragment.viewModel.selectedRelayId
                }
                val isMixedCart = fragment.viewModel.isMixedCart
                val isEditable = fragment.viewModel.isEnabled
                // Picking an address shows its relays; editing one opens the address screens.
                fragment.addressesBottomSheet = DeliveryAddressesBottomSheet(
                    addresses, addressId, "map", isMixedCart, isEditable, fragment.mode, AddressType.DELIVERY,
                    selectedCallback = { address -> fragment.selectAddress(address) },
                    editCallback = { address, _ -> fragment.showAddressesForm(address) }
                )
                // The same child fragment manager is used here and for the dismissal above, so the
                // next click can find and close this sheet.
                fragment.addressesBottomSheet?.showDialogSafely(fragment.childFragmentManager, "DeliveryAddressesBottomSheet")
            }
        }
    }
}
