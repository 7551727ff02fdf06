/*
 * Fetches the grids for a universe and filter pair, caches them in productCache by id and returns
 * the first one.
 */
package com.cybevel.core.api.repositories

import com.google.firebase.crashlytics.internal.model.m0
import com.cybevel.core.exposed.models.Grid
import com.cybevel.core.exposed.models.Grids
import com.cybevel.core.extensions.processResult

internal suspend fun CatalogRepository.gridByUniverse(
    universeId: Int,
    filterId: Int,
    clearCache: Boolean
): Grid {
    val response = catalogService.fetchGridsByUniverse(requestFactory.headers(), universeId, filterId)
    val result = response.processResult<Grids>(null)

    result?.grids
        ?.associateBy { it.id }
        ?.let { m0.c(it) }
        ?.let {
            // With clearCache the cache keeps only this response; otherwise cached grids with the
            // same id are overwritten.
            if (clearCache) productCache.clear()
            productCache.putAll(it)
            it.values.firstOrNull()
        }
        ?.let { return it }
    // Reached when the response yields no grids at all.
    throw Throwable("Grid with universe $universeId and filter $filterId not found")
}
