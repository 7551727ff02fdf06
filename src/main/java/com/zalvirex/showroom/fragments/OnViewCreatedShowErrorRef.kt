/*
 * Always resumes the postponed enter transition first. A non-null error then has its message
 * passed with the root layout to c.U.
 */
package com.zalvirex.showroom.fragments

import com.bumptech.glide.c
import com.cybevel.core.common.models.SRPError

internal class OnViewCreatedShowErrorRef(
    private val receiver: SaleDetailFragment,
) : (SRPError?) -> Unit {
    override fun invoke(error: SRPError?) {
        receiver.activity?.supportStartPostponedEnterTransition()
        error?.also { e ->
            c.U(receiver.binding.rootLayout, e.message(), 0, false, 6)
        }
    }
}
