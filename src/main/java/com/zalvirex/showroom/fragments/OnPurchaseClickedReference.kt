/*
 * Adapts a fragment's purchase handler to a function type, forwarding each product and its
 * position to ProductsFragment.onPurchaseClick.
 */
package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.viewmodels.ProductItem

class OnPurchaseClickedReference(
    private val receiver: ProductsFragment
) : (ProductItem, Int) -> Unit {
    override fun invoke(product: ProductItem, position: Int) {
        ProductsFragment.onPurchaseClick(receiver, product, position)
    }
}
