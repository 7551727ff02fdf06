/*
 * Reads the Products that storeProduct put in secondLoader under an id.
 */
package com.cybevel.core.api.repositories

import com.cybevel.core.exposed.models.Products

internal fun CatalogRepository.cachedProduct(id: String):Products? = secondLoader[id]
