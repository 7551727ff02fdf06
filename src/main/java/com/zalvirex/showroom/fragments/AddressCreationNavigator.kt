/*
 * Opens the address-creation screen from the delivery screen for the given id and address type.
 * The id is also used to find the matching DeliveryViewModel, whose label is null when deliveries
 * is null or nothing matches.
 */
package com.zalvirex.showroom.fragments

import androidx.navigation.fragment.findNavController
import com.cybevel.core.local.models.AddressType
import com.zalvirex.showroom.viewmodels.DeliveryViewModel

internal class AddressCreationNavigator(private val fragment: DeliveryFragment) : Function2<Long, AddressType, Unit> {

    override operator fun invoke(addressId: Long, addressType: AddressType) {
        val deliveryId: Long = addressId
        val item = fragment.viewModel.deliveries?.filterIsInstance<DeliveryViewModel>()?.firstOrNull { it.deliveryId == deliveryId }
        val label = item?.label
        val arg3 = fragment.viewModel.isDeliveryAddressEnabled
        val arg6 = fragment.viewModel.isLoading
        // Arguments are positional, so their order must match the generated action: the label goes
        // second, the view model flags sixth and eighth, and the id last.
        val nav = DeliveryFragmentDirections.actionDeliveryFragmentToAddressCreation(
            "delivery",
            label,
            fragment.mode.type,
            addressType.type,
            false,
            arg3,
            -1L,
            arg6,
            true,
            deliveryId
        )
        fragment.findNavController().navigate(nav)
    }
}
