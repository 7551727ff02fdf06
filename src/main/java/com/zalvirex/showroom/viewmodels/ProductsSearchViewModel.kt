package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.ProductsSearchResult

class ProductsSearchViewModel(
    widgetType: String,
    selectedColor: String?,
    productsSearchResult: ProductsSearchResult?
) {

    /**
     * Every product is tagged with widgetType and the selected color; no result gives an empty
     * list.
     */
    val products: List<ProductItem> = productsSearchResult?.products?.map {
        ProductItem(it, null).also { item ->
            item.selectedTitle = widgetType
            item.selectedColor = selectedColor
        }
    } ?: emptyList()

    val hasProducts = !products.isNullOrEmpty()
}
