package com.zalvirex.showroom.fragments

/**
 * The back-to-top button of the product list.
 */
internal class ProductsFabClickListener(private val fragment: ProductsFragment) : () -> Unit {
    override fun invoke() = fragment.scrollToTop(true)
}
