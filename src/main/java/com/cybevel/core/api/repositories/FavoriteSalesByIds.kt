package com.cybevel.core.api.repositories
import com.cybevel.core.db.daos.allSales
import com.cybevel.core.db.daos.salesByIds

import com.cybevel.core.db.models.toSaleModel
import com.cybevel.core.exposed.models.Sale

// Without ids all stored sales are loaded; otherwise at most 950 distinct ids are queried.
private suspend fun CatalogRepository.favoriteSalesByIds(ids: List<Long>?): List<Sale> =
    (ids?.distinct()?.sortedDescending()?.take(950)?.let { catalogDao.salesByIds(it) }
        ?: catalogDao.allSales()).map { it.toSaleModel() }
