package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.Infinity

/**
 * The Infinity offer as the account screen reads it: the route its button opens and the product
 * its cart request adds.
 */
data class InfinityState(val infinity: Infinity?) {
    val vortexId: String? = infinity?.button?.action ?: infinity?.url
    val productId: Long? = infinity?.cartRequest?.productId
    val saleId: Long? = infinity?.cartRequest?.saleId
    val quantity: Int? = infinity?.cartRequest?.quantity
    val label: String? = infinity?.button?.label
}
