/*
 * Provides NavDirections factories for the two actions that leave AddressFirstFragment: one to the
 * address detail screen and one to the geo screen.
 */
package com.zalvirex.showroom.fragments

import androidx.navigation.NavDirections

/**
 * Exists only as a holder for the companion, and the private constructor prevents instances.
 */
public class AddressFirstFragmentDirections private constructor() {
    public companion object {
        /**
         * Source, name and delivery address type may be null, but delivery mode is required. The
         * flags default to false, and the delivery id and address id default to -1L, the same
         * value AddressDetailLoadEffect treats as a new address.
         */
        public fun actionAddressFirstFragmentToAddressDetailFragment(
            extraAddressSource: String?,
            extraAddressName: String?,
            extraDeliveryMode: String,
            extraDeliveryAddressType: String?,
            extraIsMarketplace: Boolean = false,
            extraCartInfo: Boolean = false,
            extraMpDeliveryId: Long = -1L,
            extraAddressId: Long = -1L,
        ): NavDirections = ActionAddressFirstFragmentToAddressDetailFragment(
            extraAddressSource,
            extraAddressName,
            extraDeliveryMode,
            extraDeliveryAddressType,
            extraIsMarketplace,
            extraCartInfo,
            extraMpDeliveryId,
            extraAddressId
        )

        /**
         * Follows the same pattern for the geo screen, which takes no address name or address id
         * but adds extraIsFirstAddress, defaulting to false.
         */
        public fun actionAddressFirstFragmentToAddressGeoFragment(
            extraAddressSource: String?,
            extraDeliveryMode: String,
            extraDeliveryAddressType: String?,
            extraIsFirstAddress: Boolean = false,
            extraIsMarketplace: Boolean = false,
            extraCartInfo: Boolean = false,
            extraMpDeliveryId: Long = -1L,
        ): NavDirections = ActionAddressFirstFragmentToAddressGeoFragment(
            extraAddressSource,
            extraDeliveryMode,
            extraDeliveryAddressType,
            extraIsFirstAddress,
            extraIsMarketplace,
            extraCartInfo,
            extraMpDeliveryId
        )
    }
}
