package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.MPCartAdvantageSale

/**
 * A sale an advantage can be applied to, as offered in the advantage chooser.
 */
data class AdvantageItem(val name: String?, val saleId: Long?) {
    constructor(sale: MPCartAdvantageSale) : this(sale.name, sale.saleId)
}
