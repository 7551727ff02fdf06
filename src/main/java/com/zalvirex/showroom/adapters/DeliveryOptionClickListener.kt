/*
 * A click listener for a delivery option row. Both branches call the item's onOptionClicked with
 * its view model and deliveryId, so the type value does not change the outcome.
 */
package com.zalvirex.showroom.adapters

import android.view.View

class DeliveryOptionClickListener(
        val item: MPDeliveryOptionDefaultItem,
        val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            DEFAULT_TYPE -> {
                item.onOptionClicked(item.deliveryOptionViewModel, item.deliveryId)
            }
            else -> {
                item.onOptionClicked(item.deliveryOptionViewModel, item.deliveryId)
            }
        }
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
