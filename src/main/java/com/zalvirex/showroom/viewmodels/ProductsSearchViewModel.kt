/*
 * Builds the product list for a search widget from either a search result or a plain product list,
 * and tags every item with the widget type and the selected color.
 */
package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.Product
import com.cybevel.core.exposed.models.ProductsSearchResult

class ProductsSearchViewModel private constructor(
    items: List<ProductItem>?,
    widgetType: String,
    selectedColor: String?
) {

    constructor(widgetType: String, selectedColor: String?, productsSearchResult: ProductsSearchResult?) :
        this(productsSearchResult?.products?.map { ProductItem(it, null) }, widgetType, selectedColor)

    /** The early-birds widgets get full products. */
    constructor(widgetType: String, selectedColor: String?, products: List<Product>?) :
        this(products?.map { ProductItem(it, null) }, widgetType, selectedColor)

    /**
     * onEach sets the fields on the new ProductItem objects in place and returns the same list; a
     * null source gives an empty list, so hasProducts is false.
     */
    val products: List<ProductItem> = items?.onEach { item ->
        item.selectedTitle = widgetType
        item.selectedColor = selectedColor
    } ?: emptyList()

    val hasProducts = !products.isNullOrEmpty()
}
