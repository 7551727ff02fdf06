/*
 * Two-argument callback that passes the product and link type straight to
 * onEarlyBirdPurchaseClick.
 */
package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.viewmodels.ProductViewModel

class ProductPurchaseHandler(
    private val fragment: ProductFragment
):Function2<ProductViewModel, Int, Unit> {
    override fun invoke(product: ProductViewModel, linkType: Int) {
        fragment.onEarlyBirdPurchaseClick(product, linkType)
    }
}
