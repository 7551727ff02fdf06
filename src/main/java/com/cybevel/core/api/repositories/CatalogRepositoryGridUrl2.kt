/*
 * Fetches grids for a URL and returns the first one, leaving productCache untouched.
 */
package com.cybevel.core.api.repositories

import com.cybevel.core.exposed.models.Grid
import com.cybevel.core.exposed.models.Grids
import com.cybevel.core.extensions.processResult

internal suspend fun CatalogRepository.gridByUrl(url: String): Grid {
    val result = catalogService.fetchGridsByUrl(requestFactory.headers(), url).processResult<Grids>(null)

    // A null result and an empty grid list both end in the throw below.
    result?.grids?.getOrNull(0)
        ?.let { return it }
    throw Throwable("Grid $url not found")
}
