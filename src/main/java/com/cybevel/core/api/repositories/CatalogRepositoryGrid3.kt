/*
 * Fetches grids, caches them in productCache by id and returns the requested grid; with no id it
 * asks for the default grid list.
 */
package com.cybevel.core.api.repositories

import com.google.firebase.crashlytics.internal.model.m0
import com.cybevel.core.exposed.models.Grid
import com.cybevel.core.exposed.models.Grids
import com.cybevel.core.extensions.processResult

internal suspend fun CatalogRepository.gridById(gridId: String?, clearCache: Boolean): Grid {
    // Falls back to the default grids when there is no id or no response for it
    val response = gridId?.let { catalogService.fetchGrid(requestFactory.headers(), it) }
        ?: catalogService.fetchGrids(requestFactory.headers())
    val result = response.processResult<Grids>(null)

    result?.grids
        ?.associateBy { it.id }
        ?.let { m0.c(it) }
        ?.let {
            // Clearing before putAll leaves the cache holding only this response.
            if (clearCache) productCache.clear()
            productCache.putAll(it)
            // For grids a and b, gridId a returns a, while an unknown id falls back to the first
            // grid, a.
            gridId?.let { id -> it[id] } ?: it.values.firstOrNull()
        }
        ?.let { return it }
    throw Throwable("Grid $gridId not found")
}
