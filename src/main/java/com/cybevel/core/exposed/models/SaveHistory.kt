/*
 * Stores a search query through the catalog DAO, stamped with the current epoch milliseconds, and
 * calls resetHistory only after the insert.
 */
package com.cybevel.core.exposed.models

import com.cybevel.core.api.repositories.CatalogRepository
import com.cybevel.core.db.daos.resetHistory
import com.cybevel.core.db.daos.insert

import com.cybevel.core.db.models.SearchHistoryDB

internal suspend fun CatalogRepository.saveHistory(query: String) {
    catalogDao.insert(SearchHistoryDB(0L, query, System.currentTimeMillis()))
    catalogDao.resetHistory()
}
