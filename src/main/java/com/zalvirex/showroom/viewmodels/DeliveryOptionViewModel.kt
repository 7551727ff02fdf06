package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.Button
import com.cybevel.core.exposed.models.DeliveryMode
import com.cybevel.core.exposed.models.DeliveryOption
import com.cybevel.core.exposed.models.RelayAddress
import com.zalvirex.showroom.extensions.formatPrice

/**
 * One delivery option of a mode. [id] is the first of the option's ids, -1 without any.
 */
class DeliveryOptionViewModel(val option: DeliveryOption, val deliveryMode: DeliveryMode) {
    val ids: List<Int> = option.ids.orEmpty()
    val id: Long = ids.firstOrNull()?.toLong() ?: -1L
    val name: String? = option.name
    val title: String? get() = name
    val subtitle: String? get() = option.shippingDate
    val description: String? = option.description
    val info: String? = option.info
    val imageUrl: String? get() = option.logo
    val deliveryPrice: Double? = option.price
    val streetPrice: Double? = option.streetPrice
    val showPrice: Boolean = option.showPrice == true
    val price: String? = option.price?.let { formatPrice(it) }
    val isExpress: Boolean = option.isExpress == true
    val isRelay: Boolean = deliveryMode.isRelay == true
    val showMap: Boolean = option.showMap == true
    val relay: RelayAddress? = option.relay
    val pickupAddress: String? get() = relay?.let { listOfNotNull(it.address, listOfNotNull(it.zip, it.city).joinToString(" ")).joinToString(", ") }
    val moreInfoButton: Button? = option.moreInfos
    val action: String? = option.action
    val carbonFootprint: String? = option.carbonFootprint

    var isSelected: Boolean = false

    // The delivery screen keys its choice by these: the option's mode ids (sent at confirmation),
    // its relay point and, for a merchant's options, its code.
    val modeIds: List<Int> get() = ids
    val relayId: String? get() = relay?.id?.toString()
    val code: String get() = id.toString()
    // Sent for each merchant at the marketplace confirmation: the option's line id and its
    // shipping window (the mode's earliest date, the option's own date).
    val tlId: String get() = code
    val minShippingDate: String? get() = deliveryMode.minShippingDate
    val maxShippingDate: String? get() = option.shippingDate

    // Read as fields by the delivery bindings.
    @JvmField val label: String? = name
    @JvmField val checkedTitle: String? = name
    @JvmField val detail: String? = description
    @JvmField val details: String? = price
    @JvmField val infoVisible: Boolean = moreInfoButton != null
    @JvmField val isHolo: Boolean = option.logo != null
    /** The address or relay the user chose for this option, shown in the delivery summary. */
    @JvmField var cartSummary: CartSummary? = null
    @JvmField var summaryVisible: Boolean = false
}
