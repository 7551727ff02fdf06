/*
 * Forwards each SRPError it receives, unchanged, to the fragment's showError method.
 */
package com.zalvirex.showroom.fragments

import com.cybevel.core.common.models.SRPError

class ShowErrorReference(
    private val receiver: ProductsFragment,
) : (SRPError) -> Unit {
    override fun invoke(error: SRPError) {
        receiver.showError(error)
    }
}
