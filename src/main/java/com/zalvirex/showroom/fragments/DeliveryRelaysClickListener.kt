/*
 * Handles clicks on the marketplace relay screen, where action chooses between confirming the
 * chosen relay and opening the delivery map.
 */
package com.zalvirex.showroom.fragments

import android.view.View
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.c.U

class DeliveryRelaysClickListener(val fragment: MPDeliveryRelaysFragment, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {

        when (action) {
            0 -> {
                // With no mpDeliveryId the click does nothing.
                fragment.mpDeliveryId?.let {
                    val mpDeliveryId = it
                    fragment.selectedRelay?.let { relay ->
                        fragment.getViewModel().selectedRelays[mpDeliveryId] = relay
                        // The relay is written to both selectedRelays and savedRelays under the
                        // same delivery id before the screen is left.
                        fragment.getViewModel().savedRelays[mpDeliveryId] = relay
                        fragment.findNavController().navigateUp()
                    } ?: run {
                        // With no relay picked, nothing is saved and the screen stays open; U is
                        // called with the binding root and the button.
                        U(fragment.binding?.root, "Veuillez sélectionner un point relais.", 0, false, 6)?.setAnchorView(fragment.binding?.button)
                    }
                }
            }

            else -> {
                // Any action other than 0 opens the map as a marketplace delivery with no relay
                // id, passing -1 when selectedRelayId or mpDeliveryId is null.
                val action =  MPDeliveryRelaysFragmentDirections.actionMpDeliveryRelaysFragmentToDeliveryMapFragment(
                    null,
                    fragment.deliveryType.type,
                    true,
                    fragment.getViewModel().selectedRelayId ?: -1,
                    fragment.mpDeliveryId?.toLong() ?: -1)

                fragment.findNavController().navigate(action)
            }
        }
    }

}
