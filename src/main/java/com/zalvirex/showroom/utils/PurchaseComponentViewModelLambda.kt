/*
 * Supplies the purchase view model scoped to the owner's viewModelStoreOwner. ViewModelProvider
 * creates it on the first call and returns that same instance on later calls for the same store.
 */
package com.zalvirex.showroom.utils

import androidx.lifecycle.ViewModelProvider
import com.zalvirex.showroom.androidviewmodels.PurchaseAndroidViewModel

private class PurchaseComponentViewModelLambda(
  owner: PurchaseComponent,
) : Function0<PurchaseAndroidViewModel> {
  private val owner: PurchaseComponent

  init {
    this.owner = owner
  }

  override fun invoke(): PurchaseAndroidViewModel {
    return ViewModelProvider(owner.viewModelStoreOwner).get(PurchaseAndroidViewModel::class.java)
  }
}
