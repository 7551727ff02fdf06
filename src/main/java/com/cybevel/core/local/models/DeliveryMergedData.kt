/*
 * Bundles the config view model, country list, delivery data and marketplace cart view model into
 * one value, and can build them from raw classic or marketplace models.
 */
package com.cybevel.core.local.models

import com.zalvirex.showroom.viewmodels.ConfigViewModel
import com.zalvirex.showroom.viewmodels.DeliveryViewModel
import com.zalvirex.showroom.viewmodels.MpCartViewModel
import com.cybevel.core.exposed.models.Config
import com.cybevel.core.exposed.models.Countries
import com.cybevel.core.exposed.models.Delivery
import com.cybevel.core.exposed.models.MPCartData
import com.cybevel.core.exposed.models.MPDeliveryData

class DeliveryMergedData(
    val configViewModel: ConfigViewModel,
    val countries: Countries,
    val deliveryData: DeliveryData,
    val cartViewModel: MpCartViewModel
) {
    /**
     * Classic path: the Delivery is wrapped in a DeliveryViewModel and then in a single-delivery
     * DeliveryData.
     */
    constructor(config: Config, cart: MPCartData, delivery: Delivery, countries: Countries) : this(
        ConfigViewModel(config),
        countries,
        DeliveryData(DeliveryViewModel(delivery)),
        MpCartViewModel(cart)
    )
    /**
     * Marketplace path: DeliveryData maps the MPDeliveryData itself, filling nullable fields with
     * defaults.
     */
    constructor(config: Config, cart: MPCartData, delivery: MPDeliveryData, countries: Countries) : this(
        ConfigViewModel(config),
        countries,
        DeliveryData(delivery),
        MpCartViewModel(cart)
    )
}
