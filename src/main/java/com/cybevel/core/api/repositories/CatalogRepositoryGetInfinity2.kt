/*
 * Fetches the Infinity model with the repository's request headers; the result may be null.
 */
package com.cybevel.core.api.repositories

import com.cybevel.core.exposed.models.Infinity
import com.cybevel.core.extensions.processResult

internal suspend fun CatalogRepository.getInfinity(): Infinity? = catalogService.fetchInfinity(requestFactory.headers()).processResult(null)
