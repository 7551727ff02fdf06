/*
 * Drops null entries from the list, then passes the rest to setFacetsOn.
 */
package com.zalvirex.showroom.fragments

class ShowFavoritesReference(
    private val receiver: ProductsFragment,
) : (List<*>) -> Unit {
    override fun invoke(favorites: List<*>) {
        receiver.setFacetsOn(favorites.filterNotNull())
    }
}
