/*
 * Clears the fragment's loading state and ignores the Boolean it receives.
 */
package com.zalvirex.showroom.fragments

class ProductsFragmentLoadingLambda(
    private val fragment: ProductsFragment
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        fragment.setLoadingState(false)
    }
}
