/*
 * Reacts to the address check result. On true it opens address creation from the delivery screen,
 * passing the fragment's mode type and view-model flags, and removes the delivery screen from the
 * back stack. On false it does nothing.
 */
package com.zalvirex.showroom.fragments

import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.quadatro.store.R

// Function reference to DeliveryFragment.checkAddress
internal class CheckAddressHandler(private val fragment: DeliveryFragment) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        when (true) {
            it -> with(DeliveryFragmentDirections) {
                val dif = actionDeliveryFragmentToAddressCreation(
                    "delivery",
                    null,
                    fragment.mode.type,
                    "delivery",
                    true,
                    fragment.viewModel.isDeliveryAddressEnabled,
                    -1L,
                    fragment.viewModel.isMixedCart,
                    false,
                    -1L
                )

                // Popping up to delivery_fragment inclusively removes it, so going back from
                // address creation does not return to delivery.
                val navOptions = NavOptions.Builder()
                    .setPopUpTo(R.id.delivery_fragment, true)
                    .build()

                fragment.findNavController().navigate(dif, navOptions)
            }
            else -> {}
        }
    }
}
