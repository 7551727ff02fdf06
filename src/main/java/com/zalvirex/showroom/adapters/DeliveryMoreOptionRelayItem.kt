package com.zalvirex.showroom.adapters

import android.view.View
import com.quadatro.store.R
import com.quadatro.store.databinding.ButtonBinding
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Not a data class, so two items are equal only when they are the same instance.
 */
class DeliveryMoreOptionRelayItem(
    val moreRelayClick: () -> Unit,
): BindableItem<ButtonBinding>() {
    override fun getLayout(): Int = R.layout.item_delivery_more_optionrelay

    override fun bind(viewBinding: ButtonBinding, position: Int) {
        // The bind action gets this item to reach moreRelayClick.
        org.slf4j.helpers.c.g(viewBinding, DeliveryMoreOptionRelayItemBindAction(this@DeliveryMoreOptionRelayItem))
    }

    override fun initializeViewBinding(view: View): ButtonBinding{
        val binding = ButtonBinding.bind(view)
        return binding
    }
}
