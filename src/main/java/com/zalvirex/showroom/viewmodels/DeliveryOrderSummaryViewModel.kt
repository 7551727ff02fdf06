/*
 * Exposes a marketplace delivery order summary for display, formatting its price through
 * formatPrice with a null price treated as 0.0.
 */
package com.zalvirex.showroom.viewmodels

import com.zalvirex.showroom.extensions.formatPrice
import com.cybevel.core.exposed.models.MPDeliveryOrderSummary

class DeliveryOrderSummaryViewModel(orderSummary: MPDeliveryOrderSummary) {

    val brandName = orderSummary.brandName
    val deliveryDate = orderSummary.deliveryDate
    val merchantName = orderSummary.merchantName
    val price = (orderSummary.price ?: 0.0).formatPrice()

}
