/*
 * Forwards a click on a delivery option row to one of the owner's two callbacks, chosen by the
 * action code.
 */
package com.zalvirex.showroom.adapters

import android.view.View

// Слушатель кликов для MPDeliveryOptionRelayItem
class ItemActionClickListener(
    private val owner: MPDeliveryOptionRelayItem,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            // Codes 2 and 3 go to onOptionClicked; every other code goes to onRelayToChoose.
            2, 3 -> owner.onOptionClicked.invoke(owner.deliveryOptionViewModel, owner.deliveryId)
            else -> owner.onRelayToChoose.invoke(owner.deliveryOptionViewModel, owner.deliveryId)
        }
    }
}
