package com.zalvirex.showroom.adapters

import android.view.View
import com.quadatro.store.R
import com.quadatro.store.databinding.UnderlinedTextBaseBinding2
import com.xwray.groupie.viewbinding.BindableItem

class DeliveryReturnFeesItem(
    val returnFees: String,
    val returnFeesClick: (Any?) -> Unit
) : BindableItem<UnderlinedTextBaseBinding2>() {
    /**
     * A new DeliveryReturnFeesItemBind is built around this item on every bind.
     */
    override fun bind(viewBinding: UnderlinedTextBaseBinding2, position: Int) {
        org.slf4j.helpers.c.g(
            viewBinding,
            DeliveryReturnFeesItemBind(
                item = this@DeliveryReturnFeesItem
            )
        )
    }

    /**
     * Groupie hands in the view inflated from getLayout, so item_delivery_info must hold the views
     * this binding class requires.
     */
    override fun initializeViewBinding(view: View): UnderlinedTextBaseBinding2 {
        return UnderlinedTextBaseBinding2.bind(view)
    }

    override fun getLayout() = R.layout.item_delivery_info

}
