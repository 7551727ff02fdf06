/*
 * Clears the fragment's addressesSheet reference, as AddressesSheetDismiss does.
 */
package com.zalvirex.showroom.fragments

internal class NotificationClickDismiss(private val fragment: DeliveryFragment) : Function0<Unit> {

    override operator fun invoke() {
        fragment.addressesSheet = null
    }
}
