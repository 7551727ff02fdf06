/*
 * Turns either a single DeliveryViewModel or marketplace MPDeliveryData into one set of values and
 * display flags. In the marketplace path, missing fields get defaults. Both constructors assign
 * every property, so callers read the same fields whatever the source. Each flag is a val computed
 * once in the constructor and not recomputed later.
 */
package com.cybevel.core.local.models

import com.zalvirex.showroom.viewmodels.DeliveryAddressItem
import com.zalvirex.showroom.viewmodels.DeliveryAlertViewModel
import com.zalvirex.showroom.viewmodels.DeliveryViewModel
import com.cybevel.core.exposed.models.Button
import com.cybevel.core.exposed.models.DeliveryNotification
import com.cybevel.core.exposed.models.MPDeliveryData

class DeliveryData {

    val addressId: Long
    val addresses: List<DeliveryAddressItem?>
    val alert: DeliveryAlertViewModel?
    val deliveries: List<DeliveryViewModel?>
    val deliveriesSize: Int
    val deliveryMixLabel: String?
    val notification: DeliveryNotification?
    val helpButton: Button?
    val returnFees: String?
    val validButton: Button?

    val isAddressEmpty: Boolean
    val shouldShowDeliveries: Boolean
    val shouldShowHelpButton: Boolean
    val shouldShowInfoButton: Boolean
    val shouldShowNotification: Boolean
    val shouldShowNotificationLearnMore: Boolean
    val shouldShowAlert: Boolean
    val shouldShowDeliveryMixLabel: Boolean
    val isWithoutDelivery: Boolean

    // Wraps a single delivery view model
    constructor(deliveryViewModel: DeliveryViewModel) {
        this.addressId = deliveryViewModel.addressId
        this.addresses = deliveryViewModel.addresses
        this.alert = null
        this.deliveries = listOf(deliveryViewModel)
        // Always 1 here, because deliveries is built with listOf from exactly one view model.
        this.deliveriesSize = deliveries.size
        this.deliveryMixLabel = null
        this.notification = deliveryViewModel.notification
        this.helpButton = deliveryViewModel.helpButton
        this.returnFees = deliveryViewModel.infoRetour
        this.validButton = deliveryViewModel.validButton

        this.isAddressEmpty = deliveryViewModel.noAddresses
        // Always true in this constructor, since the list above has one element.
        this.shouldShowDeliveries = deliveries.isNotEmpty()
        this.shouldShowHelpButton = deliveryViewModel.hasHelpLabel
        this.shouldShowInfoButton = deliveryViewModel.hasInfoRetour
        this.shouldShowNotification = deliveryViewModel.hasNotification
        this.shouldShowNotificationLearnMore = deliveryViewModel.hasPopin
        // This source supplies no alert or mix label, so both flags stay false to match the null
        // alert and deliveryMixLabel above.
        this.shouldShowAlert = false
        this.shouldShowDeliveryMixLabel = false
        this.isWithoutDelivery = deliveryViewModel.withoutDelivery
    }

    // for mp
    constructor(mpDeliveryData: MPDeliveryData) {
        // -1L stands for an address id the marketplace data does not provide.
        this.addressId = mpDeliveryData.addressId ?: -1L
        // A null list becomes an empty list; for deliveries below this gives deliveriesSize 0 and
        // shouldShowDeliveries false.
        this.addresses = mpDeliveryData.addresses?.map { DeliveryAddressItem(it) } ?: emptyList()
        this.alert = mpDeliveryData.alert?.let { DeliveryAlertViewModel(it) }
        this.deliveries = mpDeliveryData.deliveries?.map { DeliveryViewModel(it) } ?: emptyList()
        this.deliveriesSize = deliveries.size
        this.deliveryMixLabel = mpDeliveryData.deliveryMixLabel
        this.notification = mpDeliveryData.notification
        this.helpButton = mpDeliveryData.helpButton
        this.returnFees = mpDeliveryData.infoRetour
        this.validButton = mpDeliveryData.validButton

        // Checks the raw source list, so a null list and an empty list both count as no address.
        this.isAddressEmpty = mpDeliveryData.addresses.isNullOrEmpty()
        this.shouldShowDeliveries = deliveries.isNotEmpty()
        // A help button is shown only when it exists and has a label.
        this.shouldShowHelpButton = mpDeliveryData.helpButton?.label != null
        this.shouldShowInfoButton = mpDeliveryData.infoRetour != null
        // Comparing with true turns a null notification or a null displayNotification into false.
        this.shouldShowNotification = mpDeliveryData.notification?.displayNotification == true
        // All three of learnMore, popinTitle and popinDescription must be present; for example, a
        // notification with no popinDescription gives false, and a null notification also gives
        // false.
        this.shouldShowNotificationLearnMore = mpDeliveryData.notification?.let {
            it.learnMore != null && it.popinTitle != null && it.popinDescription != null
        } ?: false
        this.shouldShowAlert = mpDeliveryData.alert?.displayAlert == true
        this.shouldShowDeliveryMixLabel = mpDeliveryData.deliveryMixLabel != null
        // Marketplace data never sets the without-delivery case.
        this.isWithoutDelivery = false
    }
}
