package com.zalvirex.showroom.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadatro.store.R

/**
 * NavDirections from the relay map to the address screens; the same ten arguments as
 * ActionDeliveryFragmentToAddressCreation.
 */
data class ActionDeliveryMapFragmentToAddressCreation(
    val extraAddressSource: String,
    val extraAddressName: String?,
    val extraDeliveryMode: String?,
    val extraDeliveryAddressType: String?,
    val extraIsFirstAddress: Boolean,
    val extraCartInfo: Boolean,
    val extraMpDeliveryId: Long,
    val extraIsMarketplace: Boolean,
    val extraDeliveryIsEditAddress: Boolean,
    val extraAddressId: Long
) : NavDirections {
    override val actionId = R.id.action_delivery_map_fragment_to_address_creation

    override val arguments: Bundle
        get() = Bundle().apply {
            putBoolean("extra_is_first_address", extraIsFirstAddress)
            putBoolean("extra_cart_info", extraCartInfo)
            putString("extra_address_source", extraAddressSource)
            putLong("extra_mp_delivery_id", extraMpDeliveryId)
            putBoolean("extra_is_marketplace", extraIsMarketplace)
            putBoolean("extra_delivery_is_edit_address", extraDeliveryIsEditAddress)
            putString("extra_address_name", extraAddressName)
            putLong("extra_address_id", extraAddressId)
            putString("extra_delivery_mode", extraDeliveryMode)
            putString("extra_delivery_address_type", extraDeliveryAddressType)
        }
}
