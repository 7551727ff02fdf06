/*
 * Replaces pendingSales with a mutable copy of sales, but only when ids is non-null.
 */
package com.cybevel.core.api.repositories

import com.cybevel.core.exposed.models.Sale

private suspend fun CatalogRepository.setPendingSales(ids: List<Long>?, sales: List<Sale>) {
    if (ids != null) pendingSales = sales.toMutableList()
}
