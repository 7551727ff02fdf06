/*
 * Exposes an MPInfinity model's fields for display, reading the cart fields through its optional
 * cart request.
 */
package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.MPInfinity

data class MPInfinityViewModel(val infinity: MPInfinity) {

    val productId = infinity.cartRequest?.productId
    val offerId = infinity.cartRequest?.offerId
    /**
     * Defaults to 0 when either the request or its quantity is null.
     */
    val quantity = infinity.cartRequest?.quantity ?: 0
    val id = infinity.id
    val condition = infinity.condition
    val linkCondition = infinity.linkCondition
    val price = infinity.price
    val tracking = infinity.tracking
    val mediaUrl = infinity.media?.url

}
