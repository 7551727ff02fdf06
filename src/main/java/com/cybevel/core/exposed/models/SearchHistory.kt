/*
 * Reads the stored search history from the catalog DAO and turns each row into a string through
 * toModel.
 */
package com.cybevel.core.exposed.models

import com.cybevel.core.api.repositories.CatalogRepository
import com.cybevel.core.db.daos.searchHistory

import com.cybevel.core.db.models.toModel

internal suspend fun CatalogRepository.searchHistory(): List<String> =
    catalogDao.searchHistory().map { it.toModel() }
