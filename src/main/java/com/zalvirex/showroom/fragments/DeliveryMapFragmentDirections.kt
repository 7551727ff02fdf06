/*
 * Builds the navigation directions out of the delivery map: to address creation, or back to the
 * delivery screen. Each method passes its arguments, in order, into a NavDirections object.
 */
package com.zalvirex.showroom.fragments

import androidx.navigation.NavDirections

class DeliveryMapFragmentDirections private constructor() {
  companion object {
    /**
     * Matches the delivery screen's address creation action, except that extraAddressSource must
     * be non-null here.
     */
    fun actionDeliveryMapFragmentToAddressCreation(
      extraAddressSource: String,
      extraAddressName: String?,
      extraDeliveryMode: String?,
      extraDeliveryAddressType: String?,
      extraIsFirstAddress: Boolean = true,
      extraCartInfo: Boolean = false,
      extraMpDeliveryId: Long = -1,
      extraIsMarketplace: Boolean = false,
      extraDeliveryIsEditAddress: Boolean = false,
      extraAddressId: Long = -1,
    ): NavDirections = ActionDeliveryMapFragmentToAddressCreation(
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
     * Sends the relay id and delivery mode back; any values left out default to marketplace true,
     * address id -1 and delivery id 0.
     */
    fun actionDeliveryMapFragmentToDeliveryFragment(
      extraRelayId: String?,
      extraDeliveryMode: String?,
      extraIsMarketplace: Boolean = true,
      extraAddressId: Long = -1,
      extraMpDeliveryId: Long = 0,
    ): NavDirections = DeliveryMapToDeliveryAction(
        extraRelayId,
        extraDeliveryMode,
        extraIsMarketplace,
        extraAddressId,
        extraMpDeliveryId
    )
  }
}
