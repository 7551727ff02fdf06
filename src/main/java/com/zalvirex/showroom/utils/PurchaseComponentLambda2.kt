/*
 * Handles a quantity model for the receiver's product. It first closes any open quantity sheet.
 * Then it either reports the product as out of stock, selects the only size with quantity 1, or
 * opens a new quantity sheet whose submit writes the chosen size and quantity back to the
 * receiver's view model. The open sheet is kept in receiver.quantityBottomSheet and reset to null
 * by its dismiss callback.
 */
package com.zalvirex.showroom.utils

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.zalvirex.showroom.extensions.dismissBottomSheetSafely
import com.zalvirex.showroom.extensions.showDialogSafely
import com.zalvirex.showroom.fragments.QuantityBottomSheet
import com.zalvirex.showroom.viewmodels.PurchaseProductViewModel
import com.zalvirex.showroom.viewmodels.QuantityViewModel
import com.zalvirex.showroom.viewmodels.SizeViewModel

internal class PurchaseComponentLambda2(
  receiver: PurchaseComponent,
) : Function1<QuantityViewModel, Unit> {
  private val receiver: PurchaseComponent

  init {
    this.receiver = receiver
  }

  fun showQuantity2(p0: QuantityViewModel): Unit {
    val product: PurchaseProductViewModel? = receiver.viewModel.product
    // With no product on the view model nothing happens, and an open sheet is not closed either.
    if (product != null) {
      val currentSheet: QuantityBottomSheet? = receiver.quantityBottomSheet
      val fragmentManager: FragmentManager = receiver.fragmentManager
      if (currentSheet != null) {
        dismissBottomSheetSafely(currentSheet, fragmentManager)
      }
      if (p0.isOutOfStock) {
        receiver.onProductOutOfStockMessage(product)
      } else if (p0.hasSingleSize) {
        // If hasSingleSize is true but sizes is empty, nothing is selected once the old sheet is
        // closed.
        val firstSize: SizeViewModel? = p0.sizes.getOrNull(0)
        if (firstSize != null) {
          receiver.viewModel.selectedSize = firstSize
          receiver.viewModel.quantity = 1
          receiver.viewModel.selectSize(1, firstSize.sizeId, firstSize.productId)
        }
      } else {
        val quantityBottomSheet: QuantityBottomSheet = QuantityBottomSheet().also { sheet ->
          sheet.onSizeSelectedCallback = receiver.onSizeSelected
          sheet.submitCallback = { quantity: Int, sizeViewModel: SizeViewModel ->
            receiver.viewModel.selectedSize = sizeViewModel
            receiver.viewModel.quantity = quantity
            receiver.viewModel.selectSize(quantity, sizeViewModel.sizeId, sizeViewModel.productId)
          }
          sheet.dismissCallback = {
            receiver.quantityBottomSheet = null
          }
          sheet.productViewModel = product
          sheet.quantityViewModel = p0
          // The price change info reaches the sheet as a fragment argument under this key.
          val element = "com.zalvirex.showroom.EXTRA_PRICE_CHANGE_INFO" to receiver.viewModel.priceChangeInfo
          sheet.setArguments(bundleOf(element))
        }
        // Stored before the sheet is shown, so the next call can find it and dismiss it first.
        receiver.quantityBottomSheet = quantityBottomSheet
        showDialogSafely(quantityBottomSheet, fragmentManager, "QuantityBottomSheet")
      }
    }
    return 
  }

  override fun invoke(p0: QuantityViewModel) {
    showQuantity2(p0)
  }
}
