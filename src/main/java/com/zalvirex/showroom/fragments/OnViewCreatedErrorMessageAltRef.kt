package com.zalvirex.showroom.fragments

internal class OnViewCreatedErrorMessageAltRef(
    private val receiver: SaleDetailFragment,
) : (String?) -> Unit {
    /**
     * Same as OnViewCreatedErrorMessageRef, and null messages are forwarded unchanged.
     */
    override fun invoke(message: String?) {
        receiver.showErrorMessage(message)
    }
}
