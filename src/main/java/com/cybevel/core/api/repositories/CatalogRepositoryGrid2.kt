/*
 * Reads a grid from productCache by id; a null id gives null.
 */
package com.cybevel.core.api.repositories

import com.cybevel.core.exposed.models.Grid

internal fun CatalogRepository.cachedGrid(gridId: String?): Grid? = gridId?.let { productCache[it] }
