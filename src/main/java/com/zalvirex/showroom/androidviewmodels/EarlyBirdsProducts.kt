/*
 * Waits for a recommendation search, parses its product ids as numbers and loads those products
 * from the catalog; no usable id gives null.
 */
package com.zalvirex.showroom.androidviewmodels

import com.cybevel.core.exposed.models.Product
import kotlinx.coroutines.Deferred

internal suspend fun EarlyBirdsAndroidViewModel.fetchEarlyBirdProducts(
    search: Deferred<List<Product>?>
): List<Product>? {
    val body = search.await()

    val ids = body?.mapNotNull { it.id?.toLongOrNull() }
    if (ids.isNullOrEmpty()) {
        return null
    }

    return catalogRepository.productsByIds(productsIds = ids)
}
