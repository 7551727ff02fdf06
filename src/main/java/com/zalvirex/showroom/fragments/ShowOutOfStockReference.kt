/*
 * Ignores the product it receives and calls c.U on the products content layout with the
 * expired-banner string. The binding must be non-null.
 */
package com.zalvirex.showroom.fragments

import com.quadatro.store.R
import com.bumptech.glide.c
import com.zalvirex.showroom.viewmodels.PurchaseProductViewModel

class ShowOutOfStockReference(
    private val receiver : ProductsFragment,
) : (PurchaseProductViewModel) -> Unit {
    override fun invoke(product: PurchaseProductViewModel) {
        val binding = receiver.binding!!
        c.U(binding.productsContentLayout, receiver.getString(R.string.product_favorites_expired_banner1), 0, false, 6)
    }
}
