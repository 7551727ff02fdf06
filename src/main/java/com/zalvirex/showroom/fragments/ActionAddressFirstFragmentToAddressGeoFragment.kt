/*
 * Like the detail action, this builds a fresh Bundle from the constructor values on each read of
 * arguments and pairs it with a single action id; it has no address id or name but carries the
 * first-address flag.
 */
package com.zalvirex.showroom.fragments

import android.os.Bundle
import androidx.navigation.NavDirections

data class ActionAddressFirstFragmentToAddressGeoFragment(
    val extraAddressSource: String?,
    val extraDeliveryMode: String, //extra_delivery_mode
    val extraDeliveryAddressType: String?, //extra_delivery_address_type
    val extraIsFirstAddress: Boolean,
    val extraIsMarketplace: Boolean,
    val extraCartInfo: Boolean,
    val extraMpDeliveryId: Long
) : NavDirections {
    override val actionId: Int
        get() = com.quadatro.store.R.id.action_address_first_fragment_to_address_geo_fragment

    override val arguments: Bundle
        get() = Bundle().apply {
            // The keys shared with the detail action use the same strings, so a destination can
            // read either Bundle the same way.
            putBoolean("extra_is_first_address", extraIsFirstAddress)
            putString("extra_address_source",extraAddressSource)
            putBoolean("extra_is_marketplace", extraIsMarketplace)
            putBoolean("extra_cart_info", extraCartInfo)
            putLong("extra_mp_delivery_id", extraMpDeliveryId)
            putString("extra_delivery_mode", extraDeliveryMode)
            putString("extra_delivery_address_type", extraDeliveryAddressType)
        }
}
