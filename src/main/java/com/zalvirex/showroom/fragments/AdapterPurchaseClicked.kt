package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.viewmodels.ProductViewModel

/**
 * Adapter callback for a purchase tap that forwards the product and its adapter position to the
 * fragment's onPurchaseClick.
 */
internal class AdapterPurchaseClicked(private val receiver: Any?) : Function2<ProductViewModel, Int, Unit> {

    override fun invoke(productViewModel: ProductViewModel, position: Int) {
        ProductsFragment.onPurchaseClick(receiver as ProductsFragment, productViewModel, position)
    }
}
