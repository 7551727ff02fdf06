package com.zalvirex.showroom.fragments

internal class OnViewCreatedLoadingRef(
    private val receiver: SaleDetailFragment,
) : (Int) -> Unit {
    /**
     * The count is ignored, and any value sets the sale's loading state.
     */
    override fun invoke(@Suppress("UNUSED_PARAMETER") count: Int) {
        receiver.saleViewModel.loading.value = true
    }
}
