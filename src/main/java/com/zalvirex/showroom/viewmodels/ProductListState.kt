/*
 * Bundles a product list with optional Waps and the favorites, wrapping each favorite in a
 * ProductViewModel that falls back to the list's sale for sale id and name.
 */
package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.Connect
import com.cybevel.core.exposed.models.Product
import com.cybevel.core.exposed.models.Waps

class ProductListState(
    connect: Connect?,
    val products: ProductsViewModel,
    waps: Waps?,
    favorites: List<Product>
) {
    val waps: WapsViewModel?
    val favorites: List<ProductViewModel>

    init {
        connect?.let { ConnectViewModel(it) }
        this.waps = waps?.let { WapsViewModel(it, null) }
        this.favorites = favorites.map { ProductViewModel(it, products.sale) }
    }
}
