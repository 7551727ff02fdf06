/*
 * Clears the fragment's addressesSheet reference, dropping the sheet it held.
 */
package com.zalvirex.showroom.fragments

internal class AddressesSheetDismiss(private val fragment: DeliveryFragment) : Function0<Unit> {

    override operator fun invoke() {
        fragment.addressesSheet = null
    }
}
