package com.zalvirex.showroom.fragments

internal class OnViewCreatedLoadingRef(
    private val receiver: SaleDetailFragment,
) : (Int) -> Unit {
    /**
     * The count is ignored, and any value triggers showLoading.
     */
    override fun invoke(@Suppress("UNUSED_PARAMETER") count: Int) {
        receiver.showLoading()
    }
}
