/*
 * Turns either a Delivery or an MPDelivery into one flat set of read-only values for a delivery
 * screen. Each constructor assigns every field once. The Delivery one fills addresses,
 * notification, popin flags and the first mode's options. The MPDelivery one fills delivery id,
 * lead time and products and gives the rest fixed values. Nested modes, brands and addresses are
 * wrapped in their own view models, and the computed properties read only these stored fields.
 */
package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.Button
import com.cybevel.core.exposed.models.Delivery
import com.cybevel.core.exposed.models.DeliveryNotification
import com.cybevel.core.exposed.models.MPDelivery

class DeliveryViewModel {
    val hasInfoRetour: Boolean
    val hasHelpLabel: Boolean
    val helpButton: Button?
    val deliveryId: Long
    val label: String?
    val leadTimeToShip: Int?
    val merchantName: String?
    val modes: List<DeliveryModeViewModel>
    val hasModes: Boolean
    val hasLabel: Boolean
    val noAddresses: Boolean
    val addressId: Long
    val addresses: List<DeliveryAddressItem>
    val products: List<String>
    val brands: List<DeliveryBrandViewModel>
    val hasBrands: Boolean
    val infoRetour: String?
    val notification: DeliveryNotification?
    val hasNotification: Boolean
    val hasPopin: Boolean
    val withoutDelivery: Boolean
    val validButton: Button?
    val deliveryOptions: List<DeliveryOptionViewModel>?

    // The delivery screen's names: a delivery without delivery is paid only, tabs show when
    // there is more than one mode, a merchant is known by its delivery id and its products show
    // when it has brands.
    val isPaymentOnly: Boolean get() = withoutDelivery
    val showTabs: Boolean get() = modes.size > 1
    val merchantId: Long get() = deliveryId
    val showProducts: Boolean get() = hasBrands

    /**
     * Null lists become empty lists and null flags become false, so callers need no null checks on
     * addresses, brands or modes; deliveryId, leadTimeToShip and products get fixed values here.
     */
    constructor(delivery: Delivery) {
        infoRetour = delivery.infoRetour
        notification = delivery.notification
        validButton = delivery.validButton
        hasBrands = !delivery.brands.isNullOrEmpty()
        hasLabel = delivery.label != null
        noAddresses = delivery.addresses.isNullOrEmpty()
        hasHelpLabel = delivery.helpButton?.label != null
        hasInfoRetour = delivery.infoRetour != null
        hasNotification = delivery.notification?.displayNotification != null
        // The popin shows only when learnMore, popinTitle and popinDescription are all non-empty;
        // a null notification fails each check, so hasPopin is false.
        hasPopin = !delivery.notification?.learnMore.isNullOrEmpty() &&
                !delivery.notification?.popinTitle.isNullOrEmpty() &&
                !delivery.notification?.popinDescription.isNullOrEmpty()
        withoutDelivery = delivery.withoutDelivery ?: false
        hasModes = !delivery.modes.isNullOrEmpty()
        // -1 marks that the delivery names no address.
        addressId = delivery.addressId ?: -1
        addresses = delivery.addresses?.map { address -> DeliveryAddressItem(address) } ?: emptyList()
        merchantName = delivery.name
        brands = delivery.brands?.map { brand -> DeliveryBrandViewModel(brand) } ?: emptyList()
        helpButton = delivery.helpButton
        label = delivery.label


        modes = delivery.modes?.map { modesVM-> DeliveryModeViewModel(modesVM) } ?: emptyList()
        val firstMode = modes.getOrNull(0)


        val firstRawMode = delivery.modes?.getOrNull(0)

        // Options come from the first mode only. The first three branches give an empty list: no
        // modes, a first mode whose view model reports no modes, or one with no options. Otherwise
        // each option of the raw first mode is wrapped together with that raw mode.
        deliveryOptions = when {
            firstMode == null -> emptyList()
            !firstMode.hasModes -> emptyList()
            firstMode.deliveryOptions.isNullOrEmpty() -> emptyList()
            else -> firstRawMode?.deliveryOptions?.map { option ->
                DeliveryOptionViewModel(option, firstRawMode)
            }
        }

        deliveryId = 0
        leadTimeToShip = 0
        products = emptyList()
    }

    /**
     * Fields this source does not carry get constants: address -1, no notification, no popin and
     * null deliveryOptions. hasModes stays false even when modes is filled, while showTabs reads
     * modes.size, so two modes still make showTabs true.
     */
    constructor(delivery: MPDelivery) {
        hasInfoRetour = false
        hasHelpLabel = false
        helpButton = null
        deliveryId = delivery.deliveryId ?: 0
        label = delivery.label
        leadTimeToShip = delivery.leadTimeToShip
        modes = delivery.modes?.map { mode -> DeliveryModeViewModel(mode) } ?: emptyList()
        hasModes = false
        hasLabel = delivery.label != null
        noAddresses = false
        addressId = -1
        addresses = emptyList()
        products = delivery.products ?: emptyList()
        merchantName = delivery.merchantName
        brands = delivery.brands?.map { brand -> DeliveryBrandViewModel(brand) } ?: emptyList()
        hasBrands = !delivery.brands.isNullOrEmpty()
        infoRetour = null
        notification = null
        hasNotification = false
        hasPopin = false
        withoutDelivery = false
        validButton = null
        deliveryOptions = null
    }
}
