package com.cybevel.core.api.repositories

import com.cybevel.core.exposed.models.SalesContent

internal class SaleLookup(
    private val repository: CatalogRepository,
    private val saleId: Long
) : () -> SalesContent? {
    // Prefers the cached sales list when it contains the sale, else the per-sale cache.
    override fun invoke(): SalesContent? {
        val sale = repository.salesContent?.sales?.firstOrNull { it.id == saleId }
        // When the list holds saleId, the whole cached list is returned, not that single sale. A
        // null list falls through to fourthLoader.
        return if (sale != null) repository.salesContent else repository.fourthLoader.get(saleId)
    }
}
