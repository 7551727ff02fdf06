/*
 * Exposes the repository's current salesContent as a no-argument function, and the result can be
 * null.
 */
package com.cybevel.core.api.repositories

import com.cybevel.core.exposed.models.SalesContent

internal class SalesLookup(private val repository: CatalogRepository) : () -> SalesContent? {
    override fun invoke(): SalesContent? {
        return repository.salesContent
    }
}
