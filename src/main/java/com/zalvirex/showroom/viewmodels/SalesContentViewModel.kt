package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.Sale
import com.cybevel.core.exposed.models.SalesContent

class SalesContentViewModel(
    val salesContent: SalesContent
) {
    /**
     * Sales without an id are not indexed; with a duplicate id the later sale replaces the earlier
     * one.
     */
    private val salesById = mutableMapOf<Long, Sale>()
    val sales: List<SaleViewModel> = this.salesContent.sales?.map { sale ->
        SaleViewModel(sale)
    } ?: emptyList()

    val mecaWapsSlot = this.salesContent.mecaWapsSlot

    /**
     * Only the first entry is used; null when the list is missing or empty.
     */
    val earlyBirdsViewModel = this.salesContent.earlyBirdsList?.getOrNull(0)?.let {
        EarlyBirdsViewModel(it)
    }

    init {
        this.salesContent.sales?.forEach { sale ->
            sale.id?.let {
                salesById[it.toLong()] = sale
            }
        }
    }

    /**
     * Find a sale in this set by id
     * The id may come alone or prefixed by another id and a "/".
     *
     * @param lookupId the sale id to look for, optionally prefixed
     */
    fun findSale(lookupId: String?): Sale? {
        // splitting lookupId by / returns [SALE_ID] or [PREFIX, SALE_ID]
        return if (lookupId.isNullOrEmpty()) null
        else {
            // "12/34" gives 34, "34" gives 34; three or more parts use the first; a non-numeric id
            // finds nothing.
            val idinit = lookupId.split("/")
            // with two parts the second is the sale id, otherwise the first one
            val saleId = if (idinit.size == 2) {
                idinit.getOrNull(1)?.toLongOrNull()
            } else {
                idinit.getOrNull(0)?.toLongOrNull()
            }
            salesById[saleId]
        }
    }
}
