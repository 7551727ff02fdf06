/*
 * Fetches one sale by id through processResult, then reshapes the result with formatSales.
 */
package com.cybevel.core.api.repositories

import com.cybevel.core.exposed.models.SalesContent
import com.cybevel.core.extensions.formatSales
import com.cybevel.core.extensions.processResult

internal suspend fun CatalogRepository.fetchSale(saleId: Long): SalesContent {
    val sales = processResult(
        this.catalogService.getSale(
            this.requestFactory.headers(),
            saleId
        )
    )
    // If formatSales returns null, this throws a Throwable, so callers never get null back.
    return formatSales(sales) ?: throw Throwable("Could not get sales : vplist null")
}
