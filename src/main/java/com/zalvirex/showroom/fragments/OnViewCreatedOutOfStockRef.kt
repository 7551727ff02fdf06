/*
 * For any product, passes the root layout and the text of
 * R.string.product_favorites_expired_banner1 to c.U. The product itself is never read, and
 * getString needs the fragment to be attached.
 */
package com.zalvirex.showroom.fragments

import com.quadatro.store.R
import com.bumptech.glide.c
import com.zalvirex.showroom.viewmodels.PurchaseProductViewModel

internal class OnViewCreatedOutOfStockRef(
    private val receiver: SaleDetailFragment,
) : (PurchaseProductViewModel) -> Unit {
    override fun invoke(product: PurchaseProductViewModel) {
        c.U(
            receiver.binding.rootLayout,
            receiver.getString(R.string.product_favorites_expired_banner1),
            0,
            false,
            6
        )
    }
}
