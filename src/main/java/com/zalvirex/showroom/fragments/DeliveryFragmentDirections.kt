/*
 * Builds the navigation directions out of the delivery screen: to address creation, to the
 * delivery map and to the relay list. Each method passes its arguments, in order, into a
 * NavDirections object.
 */
package com.zalvirex.showroom.fragments

import androidx.navigation.NavDirections

class DeliveryFragmentDirections private constructor() {
  companion object {
    /**
     * Only the four nullable String arguments have no default; every flag and id can be left out
     * and is passed on by position.
     */
    fun actionDeliveryFragmentToAddressCreation(
      extraAddressSource: String?,
      extraAddressName: String?,
      extraDeliveryMode: String?,
      extraDeliveryAddressType: String?,
      extraIsFirstAddress: Boolean = true,
      extraCartInfo: Boolean = false,
      extraMpDeliveryId: Long = -1,
      extraIsMarketplace: Boolean = false,
      extraDeliveryIsEditAddress: Boolean = false,
      extraAddressId: Long = -1,
    ): NavDirections = ActionDeliveryFragmentToAddressCreation(
        extraAddressSource,
        extraAddressName,
        extraDeliveryMode,
        extraDeliveryAddressType,
        extraIsFirstAddress,
        extraCartInfo,
        extraMpDeliveryId,
        extraIsMarketplace,
        extraDeliveryIsEditAddress,
        extraAddressId
    )

    /**
     * Unlike the other actions, extraDeliveryMode must be non-null here, and extraIsMarketplace
     * defaults to true.
     */
    fun actionDeliveryFragmentToDeliveryMapFragment(
      extraRelayId: String?,
      extraDeliveryMode: String,
      extraIsMarketplace: Boolean = true,
      extraAddressId: Long = -1,
    ): NavDirections = ActionDeliveryFragmentToDeliveryMapFragment(
        extraRelayId,
        extraDeliveryMode,
        extraIsMarketplace,
        extraAddressId
    )

    /**
     * extraMpDeliveryId defaults to 0 here but to -1 in the address creation action, so leaving it
     * out gives a different value for each destination.
     */
    fun actionDeliveryFragmentToMpDeliveryRelaysFragment(
      extraIsMarketplace: Boolean = false,
      extraAddressId: Long = -1,
      extraMpDeliveryId: Long = 0,
    ): NavDirections = DeliveryToMpRelaysDirections(
        extraIsMarketplace,
        extraAddressId,
        extraMpDeliveryId
    )
  }
}
