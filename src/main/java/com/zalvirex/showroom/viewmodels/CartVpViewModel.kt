/*
 * Wraps one CartVP for display, copying its name, merchant, delivery option and info, and wrapping
 * its products in the CartProductViewModel instances that CartResultViewModel walks.
 */
package com.zalvirex.showroom.viewmodels

import com.airbnb.lottie.animation.content.c
import com.cybevel.core.exposed.models.CartVP
import com.cybevel.core.exposed.models.DeliveryOption

class CartVpViewModel {

  val cartVp: CartVP
  val name: String?
  val merchantName: String?
  val deliveryOption: DeliveryOption?
  @JvmField val info: String?
  val advantageItems: List<c>
  val productItems: List<CartProductViewModel>

  constructor(cartVp: CartVP) {
    this.cartVp = cartVp
    cartVp.endDate
    name = cartVp.name
    merchantName = cartVp.merchantName
    cartVp.id
    deliveryOption = cartVp.deliveryOption
    info = cartVp.info
    // A null advantages list becomes an empty list.
    advantageItems = cartVp.advantages?.map { c(it) } ?: emptyList()
    // A null product list becomes an empty list, so callers iterate without null checks.
    productItems = cartVp.products?.map { CartProductViewModel(it) } ?: emptyList()
  }
}
