package com.zalvirex.showroom.fragments

import com.cybevel.core.common.models.SRPError

private class ErrorHandler(private val fragment: ProductFragment) : (SRPError) -> Unit {
    /**
     * Passes only the error's message text on to showError; an error without one shows nothing.
     */
    override fun invoke(error: SRPError) {
        error.message()?.let { fragment.showError(it) }
    }
}
