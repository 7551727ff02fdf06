/*
 * Loads a sale by id from catalogDao and maps it; null if absent.
 */
package com.cybevel.core.api.repositories
import com.cybevel.core.db.daos.saleById

import com.cybevel.core.db.models.toSaleModel
import com.cybevel.core.exposed.models.Sale

private suspend fun CatalogRepository.favoriteSaleFromDb(id: Long): Sale? =
    catalogDao.saleById(id)?.toSaleModel()
