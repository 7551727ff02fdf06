/*
 * Wraps a delivery alert model for display, exposing its label and button texts. Its brands are
 * each wrapped in a DeliveryBrandViewModel, and equality, hash and text form depend only on the
 * wrapped alert.
 */
package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.MPDeliveryAlert

class DeliveryAlertViewModel(private val alert: MPDeliveryAlert) {
    val label = alert.label
    /**
     * A null brand list gives an empty list, so callers never need a null check.
     */
    val brands = alert.brands.orEmpty().map { DeliveryBrandViewModel(it) }
    val button = alert.button
    val buttonDesc = alert.buttonDesc

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryAlertViewModel) return false

        if (alert != other.alert) return false

        return true
    }

    override fun hashCode(): Int {
        return alert.hashCode()
    }

    override fun toString(): String {
        return "MPDeliveryAlertViewModel(alert=$alert)"
    }
}
