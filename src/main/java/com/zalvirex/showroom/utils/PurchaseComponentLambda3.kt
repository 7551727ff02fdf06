/*
 * Shows the status message of a cart result's failed update through the receiver. Results without
 * a failed update show nothing.
 */
package com.zalvirex.showroom.utils

import com.zalvirex.showroom.viewmodels.CartResultViewModel as CartViewModel
import com.cybevel.core.exposed.models.CartUpdateResult

private class PurchaseComponentLambda3(
  receiver: PurchaseComponent,
) : Function1<CartViewModel, Unit> {
  private val receiver: PurchaseComponent

  init {
    this.receiver = receiver
  }

  override fun invoke(p0: CartViewModel) {
    val it: CartViewModel = p0
    val failedUpdate: CartUpdateResult? = it.failedUpdate
    if (failedUpdate != null) {
      // The message passed is null when status or its message is absent.
      receiver.showMessage(failedUpdate.status?.message)
    }
  }
}
