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
     * getString throws unless the fragment is attached. ShowOnProductAddedMessageAction receives
     * the same fragment.
     */
    private fun showOnProductAddedMessage(receiver: SaleDetailFragment) {
        c.e(
            receiver.binding.coordinatorLayout,
            receiver.getString(R.string.product_cart_add_success),
            receiver.getString(R.string.cart_title),
            ShowOnProductAddedMessageAction(receiver)
        )
    }
}
