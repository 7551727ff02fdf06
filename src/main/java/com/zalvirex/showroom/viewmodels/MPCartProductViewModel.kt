/*
 * Turns one cart product into display-ready values, replacing missing flags, numbers and lists
 * with defaults so the view can bind them without null checks.
 */
package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.MPCartProduct

data class MPCartProductViewModel(val cartProduct: MPCartProduct) {
    /**
     * These vars sit outside the constructor, so data-class equals, hashCode and copy ignore them,
     * and a copy starts with them reset.
     */
    var tag: String? = null
    var lastSeen: Long? = null
    var selected = false

    val addFavorite = cartProduct.addFavorite ?: false
    /**
     * True only when medias holds at least one entry and zoomable is exactly true; a null zoomable
     * counts as false.
     */
    val zoomable = !cartProduct.medias.isNullOrEmpty() && cartProduct.zoomable == true

    val disabled = cartProduct.disable ?: false
    val maxDeliveryDate = cartProduct.maxDeliveryDate
    /**
     * This stays a nullable Boolean, so a missing date gives null rather than false.
     */
    val hasMaxDeliveryDate = cartProduct.maxDeliveryDate?.isNotBlank()

    /**
     * Prefers mediasHigh, falls back to medias, and gives an empty list only when both are null.
     */
    val highResMedias = cartProduct.mediasHigh ?: cartProduct.medias ?: emptyList()

    /**
     * A null remaining counts as unlimited stock, so it is never low; remaining 9 gives true and
     * 10 gives false.
     */
    val lowStock = (cartProduct.remaining ?: Int.MAX_VALUE) < 10
    val name = cartProduct.name
    val price = cartProduct.price ?: 0.0

    val promos = cartProduct.promos?.map { AdvantageViewModel(it) } ?: emptyList()
    val showTagFlow = promos.isNotEmpty()
    /**
     * A product can show the stock message while still enabled, when remaining is exactly 0.
     */
    val showStockMessage = disabled || cartProduct.remaining == 0

    val quantity = cartProduct.quantity ?: 0
    val shopPrice = cartProduct.shopPrice ?: 0.0
    val showQuantity = cartProduct.showQuantity ?: false
    val showShopPrice = cartProduct.showShopPrice ?: false

    val pvpLabel = cartProduct.pvpLabel
    val hasPvpLabel = pvpLabel != null

    val id = cartProduct.id
    val sizedId = cartProduct.sized?.id
    val sizedName = cartProduct.sized?.name
    val analytics = cartProduct.analytics ?: emptyMap()

    val action = cartProduct.action

    // The row's click reads these: a disabled line opens nothing, the line's action is the
    // product's route and its list id comes with the analytics.
    val isDisabled get() = disabled
    val url get() = action
    val listId get() = analytics["list_id"]
}
