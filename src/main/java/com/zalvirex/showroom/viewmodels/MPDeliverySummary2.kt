package com.zalvirex.showroom.viewmodels

import com.zalvirex.showroom.extensions.formatPrice

/**
 * One merchant line of the delivery summary sheet: brand, merchant, delivery date and price.
 */
class MPDeliverySummary2(
    @JvmField val firstLine: String?,
    @JvmField val secondLine: String?,
    @JvmField val thirdLine: String?,
    @JvmField val fourthLine: String?
) {
    constructor(order: DeliveryOrderSummaryViewModel) :
        this(order.brandName, order.merchantName, order.deliveryDate, order.price)

    constructor(vp: CartVpViewModel) : this(
        vp.name,
        vp.merchantName,
        vp.deliveryOption?.shippingDate,
        vp.deliveryOption?.price?.let { formatPrice(it) }
    )
}
