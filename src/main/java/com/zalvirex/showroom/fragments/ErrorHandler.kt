package com.zalvirex.showroom.fragments

import com.cybevel.core.common.models.SRPError

private class ErrorHandler(private val fragment: ProductFragment) : (SRPError) -> Unit {
    /**
     * Passes only the error's message text on to showError2.
     */
    override fun invoke(error: SRPError) = fragment.showError2(error.message())
}
