/*
 * Lists page kinds, such as sale home, search, basket and favorites, as constants.
 */
package com.cybevel.core.local.models.tracking

enum class SourcePageType {
    SALE_HOME,
    SALE_CATEGORY,
    SEARCH_AUTOCOMPLETE,
    SEARCH,
    SHOP,
    SALE_ALL_PRODUCTS,
    BASKET,
    PRODUCT_SHEET,
    INFINITY,
    FAVORITES,
    HOMEPAGE
}
