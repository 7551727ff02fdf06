/*
 * Fetches Products for an id from the catalog service without caching them; the result may be
 * null.
 */
package com.cybevel.core.api.repositories

import com.cybevel.core.exposed.models.Products
import com.cybevel.core.extensions.processResult

internal suspend fun CatalogRepository.loadProduct(id: String): Products? = catalogService.fetchProducts(requestFactory.headers(), id).processResult(null)
