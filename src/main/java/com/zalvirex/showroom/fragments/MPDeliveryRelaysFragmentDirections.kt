/*
 * Builds the NavDirections to the delivery map, passing the relay id, mode, marketplace flag,
 * address id and delivery id in that order. If omitted, the flag defaults to true, the address id
 * to -1 and the delivery id to 0.
 */
package com.zalvirex.showroom.fragments

import androidx.navigation.NavDirections

class MPDeliveryRelaysFragmentDirections private constructor() {

    companion object {

        fun actionMpDeliveryRelaysFragmentToDeliveryMapFragment(
            extraRelayId: String?,
            extraDeliveryMode: String,
            extraIsMarketplace: Boolean =  true,
            extraAddressId: Long = -1,
            extraMpDeliveryId: Long = 0
        ): NavDirections {
            return ActionMpDeliveryRelaysFragmentToDeliveryMapFragment(
                extraRelayId,
                extraDeliveryMode,
                extraIsMarketplace,
                extraAddressId,
                extraMpDeliveryId
            )
        }
    }
}
