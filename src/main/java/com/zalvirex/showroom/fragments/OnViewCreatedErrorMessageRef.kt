package com.zalvirex.showroom.fragments

internal class OnViewCreatedErrorMessageRef(
    private val receiver: SaleDetailFragment,
) : (String?) -> Unit {
    /**
     * A null message is passed on unchanged to showError.
     */
    override fun invoke(message: String?) {
        receiver.showError(message)
    }
}
