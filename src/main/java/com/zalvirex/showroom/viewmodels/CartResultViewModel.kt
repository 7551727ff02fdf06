/*
 * Wraps a CartResult into display-ready values: one CartVpViewModel per VP of the cart, formatted
 * total and shipping prices, and the first update that did not succeed. Every field is set once in
 * the constructor; a missing cart gives an empty vpItems list and prices formatted from 0.0.
 */
package com.zalvirex.showroom.viewmodels

import com.zalvirex.showroom.extensions.formatPrice
import com.cybevel.core.exposed.models.Cart
import com.cybevel.core.exposed.models.CartResult
import com.cybevel.core.exposed.models.CartUpdateResult

class CartResultViewModel {

  val cartResult: CartResult
  val failedUpdate: CartUpdateResult?
  val options: List<*>?
  val cart: Cart?
  val paymentUrl: String?
  val vpItems: List<CartVpViewModel>
  @JvmField val totalPrice: String
  @JvmField val shippingPrice: String
  val displayRecap: Boolean

  constructor(cartResult: CartResult) {
    this.cartResult = cartResult
    options = cartResult.options
    this.cart = cartResult.cart
    cart?.oney
    paymentUrl = cartResult.paymentUrl
    cartResult.mecaWapsSlot
    vpItems = cart?.vps?.map { CartVpViewModel(it) } ?: emptyList()
    val list2 = ArrayList<CartProductViewModel>()
    for (element in vpItems) {
      for (product in element.productItems) {
        list2.add(product)
      }
    }
    // Null when updates is null or every update has status code 1; an update with a null status
    // counts as failed, since null != 1.
    failedUpdate = cartResult.updates?.firstOrNull({ it.status?.code != 1 })
    totalPrice =
      formatPrice(cart?.total ?: 0.0)
    shippingPrice =
      formatPrice(cart?.shipping ?: 0.0)
    cart?.total
    cart?.advantages?.map { it.desc }?.joinToString(", ")
    // A null flag becomes false.
    displayRecap = cartResult.displayRecap == true
  }
}
