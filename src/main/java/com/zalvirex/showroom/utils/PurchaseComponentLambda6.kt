package com.zalvirex.showroom.utils

import com.cybevel.core.common.models.SRPError

private class PurchaseComponentLambda6(
  owner: PurchaseComponent,
) : Function1<SRPError, Unit> {
  private val owner: PurchaseComponent

  init {
    this.owner = owner
  }

  /**
   * The error goes to the component's error display.
   */
  override fun invoke(p0: SRPError) {
    owner.showError(p0)
  }
}
