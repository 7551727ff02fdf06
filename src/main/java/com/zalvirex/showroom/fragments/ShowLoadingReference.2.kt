package com.zalvirex.showroom.fragments

class ShowLoadingReference(
    private val receiver: ProductsFragment
) : (Int) -> Unit {
    /**
     * Forwards the loading state value to the fragment without checks.
     */
    override fun invoke(state: Int) {
        receiver.showLoading(state)
    }
}
