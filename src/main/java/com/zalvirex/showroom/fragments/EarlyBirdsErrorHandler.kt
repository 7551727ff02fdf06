package com.zalvirex.showroom.fragments

import com.cybevel.core.common.models.SRPError

private class EarlyBirdsErrorHandler(private val fragment: ProductFragment) : (SRPError) -> Unit {
    override fun invoke(error: SRPError) {
        // Treats a load error like empty results: brandAdapter.clear().
        fragment.brandAdapter.clear()
    }
}
