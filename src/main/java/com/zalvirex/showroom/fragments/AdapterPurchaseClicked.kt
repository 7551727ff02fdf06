package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.viewmodels.ProductViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Adapter callback for a purchase tap that forwards the product and its adapter position to the
 * fragment's onPurchaseClicked.
 */
internal class AdapterPurchaseClicked(obj: Any?) : FunctionReferenceImpl(
    2, obj, ProductsFragment::class.java, "onPurchaseClicked",
    "onPurchaseClicked(Lcom/zalvirex/showroom/viewmodels/ProductViewModel;I)V", 0
), Function2<ProductViewModel, Int, Unit> {

    override fun invoke(productViewModel: ProductViewModel, position: Int) {
        ProductsFragment.onPurchaseClicked(receiver as ProductsFragment, productViewModel, position)
    }
}
