/*
 * Calls onProductAddedToCart with null when it gets true, and ignores false.
 */
package com.zalvirex.showroom.utils

private class PurchaseComponentLambda5(
  owner: PurchaseComponent,
) : Function1<Boolean, Unit> {
  private val owner: PurchaseComponent

  init {
    this.owner = owner
  }

  override fun invoke(p0: Boolean) {
    if (p0) {
      owner.onProductAddedToCart(null)
    }
  }
}
