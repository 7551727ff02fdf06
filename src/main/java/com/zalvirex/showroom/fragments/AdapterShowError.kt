/*
 * Shows an error on the fragment from a string resource id, wrapping the resolved text in an
 * ApplicationError.
 */
package com.zalvirex.showroom.fragments

import com.cybevel.core.common.models.ApplicationError

internal class AdapterShowError(private val receiver: Any?) : Function1<Int, Unit> {

    override fun invoke(messageRes: Int) {
        val productsFragment = receiver as ProductsFragment
        productsFragment.showError(ApplicationError(productsFragment.getString(messageRes)))
    }
}
