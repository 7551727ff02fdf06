package com.cybevel.core.api.repositories

import com.cybevel.core.exposed.models.Sale
import com.cybevel.core.extensions.formatSales
import com.cybevel.core.extensions.processResult

// Falls back to a placeholder sale with id -1 when the server returns no sale.
private suspend fun CatalogRepository.favoriteSaleFromServer(id: Long): Sale =
    requestFactory.headers().let { catalogService.getSale(it, id) }.processResult().let { formatSales(it) }?.sales?.firstOrNull() ?: Sale(
        -1L, null, null, null, null, null, null, null, null, -1L, null,
        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null
    )
