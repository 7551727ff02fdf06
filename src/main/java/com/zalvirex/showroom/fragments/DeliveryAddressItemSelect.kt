/*
 * Stores the chosen address item as the view model's shippingForm, replacing any form held before.
 */
package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.viewmodels.DeliveryAddressItem

internal class DeliveryAddressItemSelect(private val fragment: DeliveryFragment) : Function1<DeliveryAddressItem, Unit> {

    override operator fun invoke(addressItem: DeliveryAddressItem) {
        fragment.viewModel.shippingForm = addressItem
    }
}
