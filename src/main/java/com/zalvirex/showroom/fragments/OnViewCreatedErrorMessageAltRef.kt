package com.zalvirex.showroom.fragments

internal class OnViewCreatedErrorMessageAltRef(
    private val receiver: SaleDetailFragment,
) : (String?) -> Unit {
    /**
     * Same as OnViewCreatedErrorMessageRef, and null messages are forwarded unchanged to showError.
     */
    override fun invoke(message: String?) {
        receiver.showError(message)
    }
}
