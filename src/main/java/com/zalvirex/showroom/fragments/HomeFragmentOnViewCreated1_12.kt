/*
 * Called with a purchase product; passes the fragment's root view and the
 * product_favorites_expired_banner1 string, plus fixed arguments, to c.U. The root is null when
 * the binding is gone.
 */
package com.zalvirex.showroom.fragments

import com.quadatro.store.R
import com.bumptech.glide.c
import com.zalvirex.showroom.viewmodels.PurchaseProductViewModel

internal class HomeFragmentOnViewCreated1_12(private val receiver: HomeFragment) : (PurchaseProductViewModel) -> Unit {
    override fun invoke(product: PurchaseProductViewModel) {
        c.U(
            receiver.binding?.root,
            receiver.getString(R.string.product_favorites_expired_banner1),
            0,
            false,
            6
        )
    }
}
