/*
 * Forwards merged delivery data unchanged to the fragment's processDeliveries, so it can be passed
 * where a one-argument function is expected.
 */
package com.zalvirex.showroom.fragments

import com.cybevel.core.local.models.DeliveryMergedData

// Function reference to DeliveryFragment.processDeliveries
internal class ProcessDeliveriesHandler(private val fragment: DeliveryFragment) : Function1<DeliveryMergedData, Unit> {
    override fun invoke(data: DeliveryMergedData) {
        fragment.processDeliveries(data)
    }
}
