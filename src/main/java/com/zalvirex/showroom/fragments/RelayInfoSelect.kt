/*
 * Opens the delivery map screen for the tapped option. It passes the option's name, the fragment's
 * mode type, false and the selected delivery id, or -1L when that id is null.
 */
package com.zalvirex.showroom.fragments

import androidx.navigation.fragment.findNavController
import com.zalvirex.showroom.viewmodels.DeliveryOptionViewModel

internal class RelayInfoSelect(
    private val fragment: DeliveryFragment
) : Function1<DeliveryOptionViewModel, Unit> {
    override operator fun invoke(option: DeliveryOptionViewModel) {
        // Removes any entry stored under key -2L in deliveryMap before navigating.
        fragment.viewModel.deliveryMap.remove(-2L)
        val arg4 = option.name
        val resolvedId = fragment.viewModel.selectedDeliveryId ?: -1L
        val navigation = DeliveryFragmentDirections.actionDeliveryFragmentToDeliveryMapFragment(
            arg4,
            fragment.mode.type,
            false,
            resolvedId
        )
        fragment.findNavController().navigate(navigation)
    }
}
