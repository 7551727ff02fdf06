/*
 * Forwards each cart result it receives to the receiver's onProductAddedToCart.
 */
package com.zalvirex.showroom.utils

import com.zalvirex.showroom.viewmodels.CartResultViewModel as CartViewModel

private class PurchaseComponentLambda4(
  receiver: PurchaseComponent,
) : Function1<CartViewModel, Unit> {
  private val receiver: PurchaseComponent

  init {
    this.receiver = receiver
  }

  override fun invoke(p0: CartViewModel) {
    receiver.onProductAddedToCart(p0)
  }
}
