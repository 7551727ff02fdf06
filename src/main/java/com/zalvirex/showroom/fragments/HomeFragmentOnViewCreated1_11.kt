package com.zalvirex.showroom.fragments

import com.quadatro.store.R
import com.bumptech.glide.c

internal class HomeFragmentOnViewCreated1_11(private val receiver: HomeFragment) : () -> Unit {
    /**
     * Shows the cart-added message in the snackbar container, with a cart action handled by
     * ShowOnProductAddedMessageLambda.
     */
    override fun invoke() = showProductAddedMessage()
    private fun showProductAddedMessage() {
        c.e(
            receiver.binding?.root,
            receiver.getString(R.string.product_cart_add_success),
            receiver.getString(R.string.cart_title),
            ShowOnProductAddedMessageLambda(receiver)
        )
    }
}
