/*
 * An empty action: invoking it does nothing.
 */
package com.zalvirex.showroom.fragments

object MPDeliveryAlertDialogAction : () -> Unit {
    override fun invoke() {
    }
}
