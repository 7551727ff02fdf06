/*
 * Maps any SRPError to HomeFragment.showError; the error's details are not used.
 */
package com.zalvirex.showroom.fragments

import com.cybevel.core.common.models.SRPError

internal class HomeErrorHandler(private val receiver: HomeFragment): (SRPError) -> Unit {
    override fun invoke(p1: SRPError) {
        receiver.showError()

    }

}
