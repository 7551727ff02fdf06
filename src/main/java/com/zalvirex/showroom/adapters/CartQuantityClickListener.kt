/*
 * Turns a quantity click on a cart row into an adapter call. Mode 0 deletes the product, mode 1
 * (the default) lowers the quantity by one, and any other mode raises it by one.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import com.zalvirex.showroom.viewmodels.MPCartProductViewModel

class CartQuantityClickListener(
    private val adapter: MPCartProductAdapter,
    private val productViewModel: MPCartProductViewModel,
    private val mode: Int = 1
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> adapter.deleteProduct(productViewModel, true)
            1 -> {
                val newQuantity = productViewModel.quantity - 1
                // Lowering from 1 deletes the product instead of leaving a line at zero. For
                // example, quantity 1 gives 0 and calls deleteProduct, while quantity 3 calls
                // modifyProductQuantity with -1.
                if (newQuantity == 0) {
                    adapter.deleteProduct(productViewModel, true)
                } else {
                    adapter.modifyProductQuantity(productViewModel, -1)
                }
            }
            else -> adapter.modifyProductQuantity(productViewModel, 1)
        }
    }
}
