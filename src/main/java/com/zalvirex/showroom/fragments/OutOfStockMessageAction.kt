/*
 * Ignores its view-model argument and passes the fragment's root view and the expired-favourites
 * banner text to c.U; binding must be non-null.
 */
package com.zalvirex.showroom.fragments

import com.quadatro.store.R
import com.bumptech.glide.c
import com.zalvirex.showroom.viewmodels.PurchaseProductViewModel

class OutOfStockMessageAction(
    private val fragment: ProductFragment
):(PurchaseProductViewModel) -> Unit {
    override fun invoke(it: PurchaseProductViewModel) {
        c.U(
            fragment.binding!!.rootView,
            fragment.getString(R.string.product_favorites_expired_banner1)
        )
    }    
}
