/*
 * Caches one sale's content in fourthLoader, keyed by its sale id.
 */
package com.cybevel.core.api.repositories

import com.cybevel.core.exposed.models.SalesContent

internal fun CatalogRepository.storeSale(saleId: Long, salesContent: SalesContent?) {
    fourthLoader.put(saleId, salesContent)
}
