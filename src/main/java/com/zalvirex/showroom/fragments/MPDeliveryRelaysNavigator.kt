/*
 * Navigates from the delivery screen to the marketplace relays screen. It passes true, the
 * selected relay id and the deliveryNote as positional arguments.
 */
package com.zalvirex.showroom.fragments

import androidx.navigation.fragment.findNavController
import com.zalvirex.showroom.viewmodels.DeliveryOptionViewModel

internal class MPDeliveryRelaysNavigator(private val fragment: DeliveryFragment) : Function2<DeliveryOptionViewModel, Long, Unit> {
    override operator fun invoke(option: DeliveryOptionViewModel, deliveryNote: Long) {
        val nav = fragment.findNavController()
        val arg0 = DeliveryFragmentDirections.actionDeliveryFragmentToMpDeliveryRelaysFragment(
            true,
            fragment.viewModel.selectedRelayId ?: -1L,
            deliveryNote
        )
        nav.navigate(arg0)
    }
}
