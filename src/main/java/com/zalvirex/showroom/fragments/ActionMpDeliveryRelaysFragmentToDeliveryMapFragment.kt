/*
 * Describes one navigation action from the marketplace relay list to the delivery map, carrying
 * five values. The navigation component reads actionId to find the destination and arguments to
 * fill its Bundle. equals, hashCode and toString make two actions with the same values compare and
 * print alike.
 */
package com.zalvirex.showroom.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadatro.store.R

class ActionMpDeliveryRelaysFragmentToDeliveryMapFragment(
  public val extraRelayId: String?,
  public val extraDeliveryMode: String,
  public val extraIsMarketplace: Boolean,
  public val extraAddressId: Long,
  public val extraMpDeliveryId: Long
) : NavDirections {

  override val actionId: Int get() =
      R.id.action_mp_delivery_relays_fragment_to_delivery_map_fragment

  /**
   * A new Bundle is built on each read; the relay id may be null and is then stored as a null
   * string.
   */
  override val arguments: Bundle get() {
    val result = Bundle()
    result.putBoolean("extra_is_marketplace",  this.extraIsMarketplace)
    result.putString("extra_relay_id",  this.extraRelayId)
    result.putLong("extra_address_id",  this.extraAddressId)
    result.putLong("extra_mp_delivery_id",  this.extraMpDeliveryId)
    result.putString("extra_delivery_mode",  this.extraDeliveryMode)
    return result
  }

  override fun hashCode(): Int {
    var result = (extraRelayId?.hashCode() ?: 0)
    result = 31 * result + (extraDeliveryMode.hashCode())
    result = 31 * result + (if(extraIsMarketplace) 1 else 0)
    // Folds the 64-bit Long into an Int by xoring its high and low halves; for 4294967301 (high
    // half 1, low half 5) this gives 4.
    result = 31 * result + ((extraAddressId xor (extraAddressId ushr 32)).toInt())
    result = 31 * result + ((extraMpDeliveryId xor (extraMpDeliveryId ushr 32)).toInt())
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Comparing javaClass means an instance of a subclass never equals an instance of this class.
    if (other?.javaClass != javaClass) return false

    other as ActionMpDeliveryRelaysFragmentToDeliveryMapFragment

    if (extraRelayId != other.extraRelayId) return false
    if (extraDeliveryMode != other.extraDeliveryMode) return false
    if (extraIsMarketplace != other.extraIsMarketplace) return false
    if (extraAddressId != other.extraAddressId) return false
    if (extraMpDeliveryId != other.extraMpDeliveryId) return false

    return true
  }

  override fun toString(): String {
    return "ActionMpDeliveryRelaysFragmentToDeliveryMapFragment(extraRelayId=$extraRelayId, extraDeliveryMode=$extraDeliveryMode, extraIsMarketplace=$extraIsMarketplace, extraAddressId=$extraAddressId, extraMpDeliveryId=$extraMpDeliveryId)"
  }
}
