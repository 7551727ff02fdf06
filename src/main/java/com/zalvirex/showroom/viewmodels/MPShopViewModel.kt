/*
 * Maps a shop's brands and promos to item view models, passing the shop id to each brand; null
 * lists become empty.
 */
package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.MPShop

data class MPShopViewModel(val shop: MPShop) {

    val brands = shop.brands?.map { BrandCartViewModel(it, shop.id) } ?: emptyList()
    val id = shop.id
    val label = shop.label
    val promos = shop.promos?.map { AdvantageViewModel(it) } ?: emptyList()

}
