/*
 * Same as HomeErrorHandler: any SRPError just triggers HomeFragment.showError, with its details
 * unused.
 */
package com.zalvirex.showroom.fragments

import com.cybevel.core.common.models.SRPError

internal class HomeErrorHandlerSecondary(private val receiver: HomeFragment): (SRPError) -> Unit {
    override fun invoke(p1: SRPError) {
        receiver.showError()

    }

}
