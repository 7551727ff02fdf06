package com.cybevel.core.exposed.models

import com.cybevel.core.extensions.processResult

/**
 * catId and saleId go out under the lowercase keys catid and saleid.
 */
internal suspend fun CatalogRepository.size(catId: Int, saleId: Int): Any? =
    catalogService.sizes(requestFactory.headers(), mapOf("catid" to catId, "saleid" to saleId)).processResult(null)
