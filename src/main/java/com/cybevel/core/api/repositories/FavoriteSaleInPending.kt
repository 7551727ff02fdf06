/*
 * Returns the first pending sale matching id, or null if none match or pendingSales is null.
 */
package com.cybevel.core.api.repositories

import com.cybevel.core.exposed.models.Sale

private fun CatalogRepository.favoriteSaleInPending(id: Long): Sale? =
    pendingSales?.firstOrNull { it.id == id }
