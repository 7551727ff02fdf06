package com.zalvirex.showroom.fragments

import kotlin.jvm.internal.Lambda

internal class ViewCreatedRefresh(
    private val fragment: ProductsFragment
) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * Always calls loadProducts with true; no other argument is passed from here.
     */
    override fun invoke() {
        fragment.loadProducts(true)
    }
}
