/*
 * Shows an error's message against the binding's root view through c.U, and nothing happens when
 * binding or root is null.
 */
package com.zalvirex.showroom.fragments

import com.bumptech.glide.c
import com.cybevel.core.common.models.SRPError

// Function reference to DeliveryFragment.onError
internal class OnErrorHandler(private val fragment: DeliveryFragment) : Function1<SRPError, Unit> {
    override fun invoke(e: SRPError) {
        fragment.binding?.root?.let { c.U(it, e.message(), 0, false, 6) }
    }
}
