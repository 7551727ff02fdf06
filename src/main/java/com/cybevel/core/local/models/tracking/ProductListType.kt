/*
 * Names the kinds of product list, from sale pages to recommendations.
 */
package com.cybevel.core.local.models.tracking

enum class ProductListType {
    SALE_ALL_PRODUCTS,
    SALE_CATEGORY,
    SEARCH_SUGGESTIONS,
    SEARCH_RESULTS,
    SHOP,
    CART,
    PRODUCT_SHEET_RECO,
    SALE_RECO
}
