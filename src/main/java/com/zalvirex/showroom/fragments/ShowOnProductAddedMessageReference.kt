/*
 * Calls c.e with the products content layout, the cart-added success text, the cart title and a
 * ShowOnProductAddedMessageLambda built on the same fragment.
 */
package com.zalvirex.showroom.fragments

import com.quadatro.store.R
import com.bumptech.glide.c

class ShowOnProductAddedMessageReference(
    private val receiver: ProductsFragment
) : () -> Unit {
    override fun invoke() {
        // Throws if the binding is null.
        val binding = receiver.binding!!
        c.e(
            binding.productsContentLayout,
            receiver.getString(R.string.product_cart_add_success),
            receiver.getString(R.string.cart_title),
            ShowOnProductAddedMessageLambda(receiver),
        )
    }
}
