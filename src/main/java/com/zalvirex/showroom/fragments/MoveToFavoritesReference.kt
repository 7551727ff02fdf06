/*
 * Wraps MPCartFragment.moveToFavorites as a function taking product id and optional size.
 */
package com.zalvirex.showroom.fragments

internal class MoveToFavoritesReference(private val receiver: MPCartFragment) : (String, Long?) -> Unit {
    override fun invoke(productId: String, sizeId: Long?) {
        receiver.moveToFavorites(productId, sizeId)
    }
}
