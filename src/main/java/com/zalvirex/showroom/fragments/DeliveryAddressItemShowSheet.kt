/*
 * Passes the address type from a delivery address item straight to the fragment's addressesClick
 * handler.
 */
package com.zalvirex.showroom.fragments

import com.cybevel.core.local.models.AddressType

internal class DeliveryAddressItemShowSheet(private val fragment: DeliveryFragment) : Function1<AddressType, Unit> {

    override operator fun invoke(addressType: AddressType) {
        fragment.addressesClick(addressType)
    }
}
