package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.DeliveryMode
import com.cybevel.core.exposed.models.MPDeliveryMode

/**
 * One delivery mode (home or relay) of a delivery, with its options in server order.
 * A mode from a marketplace delivery keeps its raw options in [mpOptions]; [mode] is then null.
 */
class DeliveryModeViewModel private constructor(
    val label: String?,
    val minPrice: String?,
    val minShippingDate: String?,
    val isRelay: Boolean,
    val message: String?,
    val bannerMessage: String?,
    val visibleCount: Int,
    val mode: DeliveryMode?,
    val mpOptions: List<com.cybevel.core.exposed.models.MPDeliveryOption>,
) {
    constructor(mode: DeliveryMode) : this(
        mode.label, mode.minPrice, mode.minShippingDate, mode.isRelay == true,
        mode.infoMix, mode.numVerifMessage, mode.nbItemsToDisplay ?: -1, mode, emptyList()
    )

    constructor(mode: MPDeliveryMode) : this(
        mode.label, mode.minPrice, mode.minShippingDate, mode.isRelay == true,
        mode.infoMix, null, mode.nbItemsToDisplay ?: -1, null, mode.deliveryOptions.orEmpty()
    )

    val deliveryOptions: List<DeliveryOptionViewModel> =
        mode?.let { m -> m.deliveryOptions.orEmpty().map { DeliveryOptionViewModel(it, m) } } ?: emptyList()

    /**
     * Same list as [deliveryOptions].
     */
    val options: List<DeliveryOptionViewModel> get() = deliveryOptions

    val hasModes: Boolean get() = deliveryOptions.isNotEmpty() || mpOptions.isNotEmpty()

    val type: String get() = if (isRelay) "relay" else "home"

    /**
     * Stable id for list items: the mode's label and relay flag.
     */
    val itemId: Long get() = (label to isRelay).hashCode().toLong()

    // Read as fields by the delivery mode bindings: the mode's label over its lowest price.
    @JvmField val title: String? = label
    @JvmField val subtitle: String? = minPrice
}
