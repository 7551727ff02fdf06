/*
 * Flattens a Products response for display. Each product is wrapped with the response's sale,
 * missing sale ids default to 0, the filter flag defaults to false, and the sale name defaults to
 * empty.
 */
package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.Products

data class ProductsViewModel(val products: Products) {
    /**
     * Construction throws when the product list is null or empty, so any built instance has a
     * first product and a non-empty productList.
     */
    val firstProduct = products.products?.firstOrNull()?.let { ProductItem(it, products.sale) }
            ?: throw Throwable("ProductViewModelV2 : WS responded but product id not found")
    val productList = products.products?.map { ProductItem(it, products.sale) }.orEmpty()
    val sale = products.sale
    val saleId = sale?.id ?: 0L
    val brandId = sale?.brandid ?: 0L
    val hasFilter = products.hasFilter ?: false
    val disclaimer = products.disclaimer
    val brandImageUrl = sale?.brand?.getOrNull(0)?.url
    val saleName = sale?.name.orEmpty()
    val mecaWapsSlot = products.mecaWapsSlot
    val template = products.template
    val earlyBirdsList = products.earlyBirdsList.orEmpty()
}
