package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.viewmodels.MPCartProductViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ModifyQuantityReference(fragment: MPCartFragment) : FunctionReferenceImpl(
    2,
    fragment,
    MPCartFragment::class.java,
    "modifyProductQuantity",
    "modifyProductQuantity(Lcom/zalvirex/showroom/viewmodels/MPCartProductViewModel;I)V",
    0
), Function2<MPCartProductViewModel, Int, Unit> {
    /**
     * Passes the signed delta to the fragment unchanged. The caller decides whether it adds or
     * removes.
     */
    override fun invoke(product: MPCartProductViewModel, quantity: Int) {
        (this.receiver as MPCartFragment).modifyProductQuantity(product, quantity)
    }
}
