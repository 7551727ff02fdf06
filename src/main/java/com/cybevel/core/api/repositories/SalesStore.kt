/*
 * Replaces the repository's salesContent, which is what SalesLookup returns, and passing null
 * clears it.
 */
package com.cybevel.core.api.repositories

import com.cybevel.core.exposed.models.SalesContent

internal fun CatalogRepository.storeSales(salesContent: SalesContent?) {
    this.salesContent = salesContent
}
