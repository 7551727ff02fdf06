/*
 * Wraps a delivery confirmation for display. It turns the optional alert and summary into child
 * view models and flags whether each part is present. Equality and hash depend only on the wrapped
 * confirmation.
 */
package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.MPDeliveryConfirm

class DeliveryConfirmViewModel(private val confirm: MPDeliveryConfirm) {
    val hasAlert = confirm.alert != null
    /**
     * False when the summary is null, its order list is null, or that list is empty.
     */
    val hasOrders = !confirm.summary?.mpDeliveryOrders.isNullOrEmpty()
    val action = confirm.action
    /**
     * Null whenever hasAlert is false, so the two always agree.
     */
    val alertViewModel = confirm.alert?.let { DeliveryAlertViewModel(it) }
    val summaryViewModel = confirm.summary?.let { DeliverySummaryViewModel(it) }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryConfirmViewModel) return false

        if (confirm != other.confirm) return false

        return true
    }

    override fun hashCode(): Int {
        return confirm.hashCode()
    }

    override fun toString(): String {
        return "MPDeliveryConfirmViewModel(confirm=$confirm)"
    }
}
