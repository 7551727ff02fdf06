package com.zalvirex.showroom.fragments

import android.view.View
import androidx.core.view.isVisible
import com.quadatro.store.R
import com.zalvirex.showroom.extensions.dismissBottomSheetSafely
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.extensions.setEndDrawable
import com.zalvirex.showroom.extensions.showDialogSafely
import com.cybevel.core.local.models.DeliveryType

/**
 * One listener serves two controls: action 0 toggles the address details, and any other value
 * opens the addresses bottom sheet.
 */
class DeliveryMapClickListener(val fragment: DeliveryMapFragment, val action: Int): View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // Toggles the address details and flips the chevron to match.
                fragment.binding.mapAddressContainer.addressContainer.root.isVisible =
                        !fragment.binding.mapAddressContainer.addressContainer.root.isVisible
                // The chevron is picked after the toggle, so it shows the new state: expand-less
                // when the details are visible, expand-more when hidden.
                when (fragment.binding.mapAddressContainer.addressContainer.root.isVisible) {
                    true -> fragment.binding.mapAddressContainer.addressName.apply {
                        this.setEndDrawable(R.drawable.ic_chevron_expand_less)
                    }
                    false -> fragment.binding.mapAddressContainer.addressName.apply {
                        this.setEndDrawable(R.drawable.ic_chevron_expand_more)
                    }
                }
            }
            else -> {
                getPulsar().log("DeliveryMapFragment - addressesClickListener")
                // Any sheet already open is dismissed before its reference is replaced, so at most
                // one addresses sheet stays on screen.
                fragment.addressesBottomSheet?.dismissBottomSheetSafely(fragment.childFragmentManager)
                val addresses = fragment.viewModel.addresses
                // The country id depends on the current delivery mode, and this when must cover
                // every DeliveryType because it is used as a value.
                val countryId = when(fragment.mode) {
                    DeliveryType.CLASSIC -> fragment.viewModel.classicId
                    DeliveryType.MARKETPLACE -> fragment.viewModel.marketplaceId
                }
                val isMixedCart = fragment.viewModel.isMixedCart
                val isEditable = fragment.viewModel.isEditable
                // Form positions are 1-based: a new address always uses position 1, and an
                // existing one uses its list index plus one.
                fragment.addressesBottomSheet = DeliveryAddressesBottomSheet(
                    addresses, countryId, "map", isMixedCart, isEditable, null, null,
                    addressBook = { pair ->
                        fragment.startActivity(pair.toAppPage(fragment.requireContext()))
                    },
                    createAddress = {
                        fragment.showAddressesForm(
                            realmAddress = null,
                            addressMode = AddressMode.CREATION,
                            addressPosition = 1
                        )
                    },
                    updateAddress = { index, realmAddress ->
                        fragment.showAddressesForm(
                            realmAddress = realmAddress,
                            addressMode = AddressMode.UPDATE,
                            addressPosition = index + 1
                        )
                    }
                )
                fragment.addressesBottomSheet?.showDialogSafely(fragment.childFragmentManager, "DeliveryAddressesBottomSheet")
            }
        }
    }
}
