/*
 * Forwards the selected option and its deliveryNote value unchanged to the fragment's
 * selectDeliveryOption, adding no logic of its own.
 */
package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.viewmodels.DeliveryOptionViewModel

internal class DeliveryOptionSelectHandler(private val fragment: DeliveryFragment) : Function2<DeliveryOptionViewModel, Long, Unit> {

    override operator fun invoke(option: DeliveryOptionViewModel, deliveryNote: Long) {
        fragment.selectDeliveryOption(option, deliveryNote)
    }
}
