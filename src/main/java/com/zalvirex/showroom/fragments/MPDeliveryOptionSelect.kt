/*
 * Passes a delivery option and its deliveryNote unchanged to the fragment's selectDeliveryOption,
 * with no checks made here.
 */
package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.viewmodels.DeliveryOptionViewModel

internal class MPDeliveryOptionSelect(private val fragment: DeliveryFragment) : Function2<DeliveryOptionViewModel, Long, Unit> {
    override operator fun invoke(option: DeliveryOptionViewModel, deliveryNote: Long) {
        fragment.selectDeliveryOption(option, deliveryNote)
    }
}
