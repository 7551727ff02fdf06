/*
 * Passes merged delivery data straight to the fragment's processDeliveries as a one-argument
 * function and adds no behaviour of its own.
 */
package com.zalvirex.showroom.fragments

import com.cybevel.core.local.models.DeliveryMergedData

// Second function reference to DeliveryFragment.processDeliveries
internal class ProcessDeliveriesSecondHandler(private val fragment: DeliveryFragment) : Function1<DeliveryMergedData, Unit> {
    override fun invoke(data: DeliveryMergedData) {
        fragment.processDeliveries(data)
    }
}
