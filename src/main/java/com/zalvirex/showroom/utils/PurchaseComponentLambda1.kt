/*
 * A size callback that ignores the size it receives.
 */
package com.zalvirex.showroom.utils

import com.zalvirex.showroom.viewmodels.SizeViewModel

private class PurchaseComponentLambda1: Function1<SizeViewModel, Unit> {
  override fun invoke(p0: SizeViewModel): Unit {
  }
}
