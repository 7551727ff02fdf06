/*
 * Passes the checkbox state unchanged to the fragment's setBillingAddressChecked.
 */
package com.zalvirex.showroom.fragments

internal class BillingAddressCheckChange(private val fragment: DeliveryFragment) : Function1<Boolean, Unit> {

    override operator fun invoke(isChecked: Boolean) {
        fragment.setBillingAddressChecked(isChecked)
    }
}
