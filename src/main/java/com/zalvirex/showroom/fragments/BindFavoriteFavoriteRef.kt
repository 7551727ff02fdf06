package com.zalvirex.showroom.fragments

internal class BindFavoriteFavoriteRef(
    private val receiver: SaleDetailFragment,
) : (Boolean) -> Unit {
    /**
     * Passes the favorite flag unchanged to the fragment's toggleFavorite.
     */
    override fun invoke(favorite: Boolean) {
        SaleDetailFragment.toggleFavorite(receiver, favorite)
    }
}
