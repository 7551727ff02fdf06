package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.Media
import com.cybevel.core.exposed.models.Sale

/**
 * A sale shown in a home slot; its picture is the sale's home brand media.
 */
data class SaleItem(
    override val id: String,
    val sale: Sale,
    val column: Int,
    val row: Double,
    val divider: Int
) : SlotContent(id) {
    val saleId: Long? = sale.id
    val saleName: String? = sale.name
    override val media: Media? = (sale.brandvphome ?: sale.brand)?.firstOrNull()
    override val disclaimer = sale.disclaimer
    override val brandUrl: String? = sale.brand?.firstOrNull()?.url
}
