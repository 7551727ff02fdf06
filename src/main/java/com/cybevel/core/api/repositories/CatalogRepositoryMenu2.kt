/*
 * Fetches the Menu model with the repository's request headers; the result may be null.
 */
package com.cybevel.core.api.repositories

import com.cybevel.core.exposed.models.Menu
import com.cybevel.core.extensions.processResult

internal suspend fun CatalogRepository.getMenu(): Menu? = catalogService.fetchMenu(requestFactory.headers()).processResult(null)
