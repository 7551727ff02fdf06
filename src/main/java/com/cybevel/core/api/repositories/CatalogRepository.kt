package com.cybevel.core.api.repositories

import com.cybevel.core.api.services.CatalogService
import com.cybevel.core.exposed.models.Story
import com.cybevel.core.extensions.processResult

/**
 * Only code in this module can construct it.
 */
open class CatalogRepository internal constructor(
    private val catalogService: CatalogService,
    private val requestFactory: RequestFactory,
    private val firstLoader: ValueLruCache<Long, Story>
) {

    private suspend fun loadStory(saleId: Long): Story? =
        catalogService.fetchStory(requestFactory.headers(), parameters = mapOf("saleid" to saleId)).processResult(null)

    private fun cacheStory(saleId: Long, story: Story) {
        // Puts lock the cache object itself, so concurrent callers sharing it never interleave
        // writes.
        synchronized(firstLoader) { firstLoader.put(saleId, story) }
    }
}
