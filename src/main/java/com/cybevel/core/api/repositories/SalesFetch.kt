/*
 * Fetches all sales through processResult and formats them, throwing instead of returning null
 * when formatting yields nothing.
 */
package com.cybevel.core.api.repositories

import com.cybevel.core.exposed.models.SalesContent
import com.cybevel.core.extensions.formatSales
import com.cybevel.core.extensions.processResult

internal suspend fun CatalogRepository.fetchSales(): SalesContent {
    val sales = processResult(this.catalogService.getSales(this.requestFactory.headers()))
    return formatSales(sales) ?: throw Throwable("Could not get sales : vplist null")
}
