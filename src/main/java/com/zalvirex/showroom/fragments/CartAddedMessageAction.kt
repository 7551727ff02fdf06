/*
 * Passes the fragment's root view, the cart-add success text and the cart title to c.e, with a
 * lambda that resolves the cart route through Vortex from this fragment and hands it to
 * StoreHelpers.failPromise.
 */
package com.zalvirex.showroom.fragments

import com.quadatro.store.R
import com.quadatro.store.StoreHelpers
import com.bumptech.glide.c
import com.google.firebase.crashlytics.internal.model.m0
import com.cybevel.vortex.exposed.Vortex

class CartAddedMessageAction(
    private val fragment: ProductFragment
):() -> Unit {
    override fun invoke() {
        // binding must be non-null here, or the !! throws.
        c.e(
            fragment.binding!!.rootView,
            fragment.getString(R.string.product_cart_add_success),
            fragment.getString(R.string.cart_title)
        ) {
            StoreHelpers.failPromise(
                fragment.context,
                Vortex.get(fragment.getString(R.string.ROUTE_BP_APP_CART)).from(fragment)
                    .done(m0.z(fragment.context))
            )
        }
    }    
}
