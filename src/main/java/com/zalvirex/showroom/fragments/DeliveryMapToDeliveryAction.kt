/*
 * Navigation directions from the delivery map screen to the delivery screen, carrying five values
 * as Bundle arguments. Equality and hashing both cover all five, so two instances with the same
 * arguments are interchangeable.
 */
package com.zalvirex.showroom.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadatro.store.R

class DeliveryMapToDeliveryAction(
    val relayId: String?,
    val deliveryMode: String?,
    val isMarketplace: Boolean,
    val addressId: Long,
    val mpDeliveryId: Long
) : NavDirections {
    override val actionId: Int get() = R.id.action_delivery_map_fragment_to_delivery_fragment

    /**
     * A new Bundle is built on every read, and its key strings must match the keys the destination
     * reads; a null relayId or deliveryMode is stored as null.
     */
    override val arguments: Bundle get() = Bundle().apply {
        putBoolean("extra_is_marketplace", isMarketplace)
        putString("extra_relay_id", relayId)
        putLong("extra_address_id", addressId)
        putLong("extra_mp_delivery_id", mpDeliveryId)
        putString("extra_delivery_mode", deliveryMode)
    }

    override fun toString(): String {
        return "ActionDeliveryMapFragmentToDeliveryFragment(extraRelayId=$relayId, extraDeliveryMode=$deliveryMode, extraIsMarketplace=$isMarketplace, extraAddressId=$addressId, extraMpDeliveryId=$mpDeliveryId)"
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o::class.java) return false
        val that = o as DeliveryMapToDeliveryAction
        // Returns false as soon as relayId or deliveryMode differ, and the next line then compares
        // the flag and both ids.
        if (if (relayId != that.relayId) true else deliveryMode != that.deliveryMode) return false
        return if (if (isMarketplace != that.isMarketplace) true else addressId != that.addressId) false else mpDeliveryId == that.mpDeliveryId
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 before adding the next field, so field
        // order changes the result, and a null string contributes 0.
        var result = if (relayId != null) relayId.hashCode() else 0
        result = 31 * result + if (deliveryMode != null) deliveryMode.hashCode() else 0
        result = 31 * result + if (isMarketplace) 1 else 0
        // Folds the 64-bit id into an Int by XOR of its high and low halves, e.g. addressId
        // 4294967297 (high 1, low 1) contributes 0.
        result = 31 * result + (addressId xor addressId.ushr(32)).toInt()
        result = 31 * result + (mpDeliveryId xor mpDeliveryId.ushr(32)).toInt()
        return result
    }
}
