package com.zalvirex.showroom.viewmodels

/**
 * Where a chosen delivery option goes: the relay id, or the delivery address, and the item shown in the summary.
 */
class CartSummary(
    @JvmField val relayId: Long?,
    @JvmField val deliveryAddress: DeliveryAddressItem?,
    @JvmField val deliveryItem: DeliveryAddressItem?,
)
