/*
 * Stores Products under an id in secondLoader, where cachedProduct reads them back.
 */
package com.cybevel.core.api.repositories

import com.cybevel.core.exposed.models.Products

internal fun CatalogRepository.storeProduct(id: String, products: Products) {
    secondLoader[id] = products
}
