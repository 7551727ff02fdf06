package com.cybevel.core.exposed.models

import com.cybevel.core.extensions.processResult

/**
 * getsponsor is sent as true on every call.
 */
internal suspend fun CatalogRepository.shares(): Any? =
    catalogService.shares(requestFactory.headers(), mapOf("getsponsor" to true)).processResult(null)
