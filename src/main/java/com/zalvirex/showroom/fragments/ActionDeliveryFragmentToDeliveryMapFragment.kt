/*
 * Packs four delivery values into a navigation action: actionId picks the destination, and each
 * read of arguments builds a new Bundle under fixed string keys.
 */
package com.zalvirex.showroom.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadatro.store.R

data class ActionDeliveryFragmentToDeliveryMapFragment(
    val extraRelayId: String?,
    val extraDeliveryMode: String,
    val extraIsMarketplace: Boolean,
    val extraAddressId: Long
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_delivery_fragment_to_delivery_map_fragment

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putBoolean("extra_is_marketplace", this.extraIsMarketplace)
        // A null relay id is still put under its key, so the key is always present.
        result.putString("extra_relay_id", this.extraRelayId)
        result.putLong("extra_address_id", this.extraAddressId)
        result.putString("extra_delivery_mode", this.extraDeliveryMode)
        return result
    }
}
