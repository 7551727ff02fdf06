package com.zalvirex.showroom.androidviewmodels

import com.cybevel.core.api.models.EarlyBirdsRecommendations
import com.cybevel.core.exposed.models.ProductsSearchResult
import kotlinx.coroutines.Deferred

internal suspend fun EarlyBirdsAndroidViewModel.fetchEarlyBirdProducts(
    search: Deferred<EarlyBirdsRecommendations>
): ProductsSearchResult? {
    val body = search.await()

    val ids = body.recommendations?.mapNotNull { it.id?.toString() }
    // Null when there are no recommendations or none has an id, so the catalog is then never
    // queried.
    if (ids.isNullOrEmpty()) {
        return null
    }

    return catalogRepository.productsByIds(ids = ids)
}
