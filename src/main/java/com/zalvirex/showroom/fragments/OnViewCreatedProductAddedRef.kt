package com.zalvirex.showroom.fragments

import com.quadatro.store.R
import com.bumptech.glide.c

internal class OnViewCreatedProductAddedRef(
    private val receiver: SaleDetailFragment,
) : () -> Unit {
    override fun invoke() {
        showOnProductAddedMessage(receiver)
    }

    /**
     * getString throws unless the fragment is attached. The snackbar action opens the cart from
     * the same fragment.
     */
    private fun showOnProductAddedMessage(receiver: SaleDetailFragment) {
        c.e(
            receiver.binding.rootLayout,
            receiver.getString(R.string.product_cart_add_success),
            receiver.getString(R.string.cart_title),
            com.google.android.material.snackbar.a(15, receiver, receiver.activity)::onClick
        )
    }
}
