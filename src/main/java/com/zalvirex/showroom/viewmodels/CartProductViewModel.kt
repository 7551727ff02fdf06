/*
 * Derives cart-line display values: prices formatted with a missing price read as 0.0, flags that
 * need an explicit true, and warranty and advantages views.
 */
package com.zalvirex.showroom.viewmodels

import com.airbnb.lottie.animation.content.c
import com.zalvirex.showroom.extensions.formatPrice
import com.cybevel.core.exposed.models.CartProduct

class CartProductViewModel(val product: CartProduct) {
    val zoomable = !product.medias.isNullOrEmpty() && product.zoomable == true
    val showQuantity = product.showQuantity == true
    val name = product.name
    val productId = product.id
    val unitPrice = (product.unitPrice ?: 0.0).formatPrice()
    val price = (product.price ?: 0.0).formatPrice()
    val warranty = product.warranty?.let { warranty -> WarrantyViewModel(warranty) }
    /**
     * Null when advantages is null; a missing amount adds 0.0, so amounts 2.5 and null sum to 2.5
     * before formatting.
     */
    val totalAdvantagesAmount: String? = product.advantages?.sumOf { advantage -> advantage.amount ?: 0.0 }?.formatPrice()
    val deliveryDate = product.maxDeliveryDate
    val advantages = product.advantages?.map { advantage -> c(advantage) }.orEmpty()
}
