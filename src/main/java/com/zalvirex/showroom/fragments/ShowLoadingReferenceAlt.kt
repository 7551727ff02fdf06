/*
 * Passes each integer state, together with its fragment, to ProductsFragment.progressUpdate.
 */
package com.zalvirex.showroom.fragments

class ShowLoadingReferenceAlt(
    private val receiver: ProductsFragment
) : (Int) -> Unit {
    override fun invoke(state: Int) {
        ProductsFragment.progressUpdate(receiver, state)
    }
}
