/*
 * Exposes the cart fragment's modifyProductQuantity as a function value, passing the Int through
 * unchanged.
 */
package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.viewmodels.MPCartProductViewModel

internal class ModifyQuantityReference(private val receiver: MPCartFragment) : (MPCartProductViewModel, Int) -> Unit {
    override fun invoke(product: MPCartProductViewModel, quantity: Int) {
        (this.receiver as MPCartFragment).modifyProductQuantity(product, quantity)
    }
}
