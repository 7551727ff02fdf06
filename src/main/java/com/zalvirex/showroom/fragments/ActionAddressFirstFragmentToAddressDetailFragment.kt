/*
 * Pairs one navigation action id with a Bundle that the arguments getter builds fresh on every
 * read from the eight constructor values, each under a fixed string key, so a NavController can
 * navigate with both together.
 */
package com.zalvirex.showroom.fragments

import android.os.Bundle
import androidx.navigation.NavDirections

data class ActionAddressFirstFragmentToAddressDetailFragment(
    val extraAddressSource: String?, //extra_address_source    
    val extraAddressName: String?, //extra_address_name
    val extraDeliveryMode: String, //extra_delivery_mode
    val extraDeliveryAddressType: String?, //extra_delivery_address_type
    val extraIsMarketplace: Boolean,
    val extraCartInfo: Boolean,
    val extraMpDeliveryId: Long,
    val extraAddressId: Long
) : NavDirections {
    override val actionId: Int
        get() = com.quadatro.store.R.id.action_address_first_fragment_to_addressDetailFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            // Each key must match the name the receiving destination reads it by. The nullable
            // strings are stored as null entries, not left out. Bundle entries are keyed, so the
            // order of these puts has no effect.
            putString("extra_address_source", extraAddressSource)
            putBoolean("extra_is_marketplace", extraIsMarketplace)
            putBoolean("extra_cart_info", extraCartInfo)
            putLong("extra_mp_delivery_id", extraMpDeliveryId)
            putLong("extra_address_id", extraAddressId)
            putString("extra_address_name", extraAddressName)
            putString("extra_delivery_mode", extraDeliveryMode)
            putString("extra_delivery_address_type", extraDeliveryAddressType)
        }
}
