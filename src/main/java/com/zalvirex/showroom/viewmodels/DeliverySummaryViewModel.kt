/*
 * Formats the marketplace delivery totals, treating null as 0.0, and wraps each order in a
 * DeliveryOrderSummaryViewModel; a null order list becomes an empty list.
 */
package com.zalvirex.showroom.viewmodels

import com.zalvirex.showroom.extensions.formatPrice
import com.cybevel.core.exposed.models.MPDeliverySummary

class DeliverySummaryViewModel(mpDeliverySummary: MPDeliverySummary) {

    val totalOrder = (mpDeliverySummary.totalOrder ?: 0.0).formatPrice()
    val totalDelivery = (mpDeliverySummary.totalDelivery ?: 0.0).formatPrice()
    val orders =
        mpDeliverySummary.mpDeliveryOrders?.map {
            DeliveryOrderSummaryViewModel(it)
        } ?: emptyList()
}
