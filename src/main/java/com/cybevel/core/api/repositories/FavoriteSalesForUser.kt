/*
 * Loads the user's favorite sales via catalogDao, converting each with toSaleModel and keeping DAO
 * order.
 */
package com.cybevel.core.api.repositories
import com.cybevel.core.db.daos.favoriteSalesByUser

import com.cybevel.core.db.models.toSaleModel
import com.cybevel.core.exposed.models.Sale

private suspend fun CatalogRepository.favoriteSalesForUser(userId: Long): List<Sale> =
    catalogDao.favoriteSalesByUser(userId).map { it.toSaleModel() }
