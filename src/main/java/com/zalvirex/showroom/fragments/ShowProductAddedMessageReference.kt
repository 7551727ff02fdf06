/*
 * Passes the add-success text and the cart fragment's root view to c.U, then reloads the cart
 * through its view model.
 */
package com.zalvirex.showroom.fragments

import com.quadatro.store.R
import com.bumptech.glide.c

internal class ShowProductAddedMessageReference(private val receiver: Any) : () -> Unit {
    override fun invoke() {
        val fragment = this.receiver as MPCartFragment
        c.U(fragment.binding!!.root, fragment.getString(R.string.product_cart_add_success), 0, false, 6)
        fragment.viewModel.loadCart()
    }
}
