/*
 * Handles a chosen address id, branching on the address type fixed at construction. A delivery
 * address reloads the delivery for the current mode, marks the fragment arguments with an address
 * update, resets the mode and zeroes both item counts. A billing address is stored in saved state
 * under billingAddressId, and the tablet or phone layout is rebound.
 */
package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.extensions.isTablet
import com.cybevel.core.local.models.AddressType
import com.cybevel.core.local.models.DeliveryType

internal class AddressesClickSelect(
    private val fragment: DeliveryFragment,
    private val addressType: AddressType
) : Function1<Long, Unit> {
    override operator fun invoke(address: Long) {
        val id = address
        when (addressType) {
            AddressType.DELIVERY -> {
                when (fragment.mode) {
                    // Modes other than marketplace and classic load nothing but still run the
                    // reset steps below.
                    DeliveryType.MARKETPLACE -> fragment.viewModel.getMPDelivery(id)
                    DeliveryType.CLASSIC -> fragment.viewModel.getDelivery(id)
                    else -> {}
                }
                val args = fragment.arguments
                if (args != null) {
                    args.putString("com.zalvirex.showroom.EXTRA_ADDRESS_UPDATE_MESSAGE", "update")
                }
                fragment.viewModel.resetForMode(fragment.mode)
                fragment.visibleItemCount = fragment.run { 0 }
                fragment.hiddenItemCount = fragment.run { 0 }
            }

            AddressType.BILLING -> {
                val st = fragment.viewModel.savedState
                st["billingAddressId"] = id
                if (isTablet(fragment)) {
                    fragment.bindTabletAddress()
                } else {
                    fragment.bindAddress(false)
                }
            }

            else -> {}
        }
    }
}
