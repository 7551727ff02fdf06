package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.DeliveryProduct
import com.zalvirex.showroom.extensions.formatPrice

/**
 * One product card of a delivery brand: its size as subtitle, its quantity as badge and its shop price as old price.
 */
class CardViewModel(val product: DeliveryProduct) {
    val id: Long = product.id ?: 0L
    @JvmField val subtitle: String? = product.sizeLabel
    @JvmField val badge: String? = product.quantity?.let { "x$it" }
    @JvmField val oldPrice: String? = product.shopPrice?.formatPrice()
}
