/*
 * Passes the cart fragment's root view and its product_favorites_expired_banner1 text to c.U. A
 * receiver other than MPCartFragment, or a null binding, makes the call throw.
 */
package com.zalvirex.showroom.fragments

import com.quadatro.store.R
import com.bumptech.glide.c
import com.zalvirex.showroom.viewmodels.PurchaseProductViewModel

internal class ShowOutOfStockMessageReference(private val receiver: Any) : (PurchaseProductViewModel) -> Unit {
    override fun invoke(product: PurchaseProductViewModel) {
        val fragment = this.receiver as MPCartFragment
        c.U(fragment.binding!!.root, fragment.getString(R.string.product_favorites_expired_banner1), 0, false, 6)
    }
}
