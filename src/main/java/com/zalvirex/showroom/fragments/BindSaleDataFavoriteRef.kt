/*
 * Forwards the favorite flag unchanged to SaleDetailFragment.toggleFavorite for the held fragment.
 */
package com.zalvirex.showroom.fragments

internal class BindSaleDataFavoriteRef(
    private val receiver: SaleDetailFragment,
) : (Boolean) -> Unit {
    override fun invoke(favorite: Boolean) {
        SaleDetailFragment.toggleFavorite(receiver, favorite)
    }
}
