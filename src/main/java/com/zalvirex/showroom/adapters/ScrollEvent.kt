package com.zalvirex.showroom.adapters

import android.view.View

// type selects which of the item's listeners receives the click
class ScrollEvent(private val owner: DeliveryOptionItem, private val type: Int  ) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> owner.detailListener(owner.deliveryOptionViewModel)
            1 -> owner.onMoreInfoClicked(owner.deliveryOptionViewModel)
            // Type 2 and any unknown type both report a selection, passing -2L as the second
            // argument.
            2 -> owner.selectedListener(owner.deliveryOptionViewModel, -2L)
            else -> owner.selectedListener(owner.deliveryOptionViewModel, -2L)
        }
    }
}
