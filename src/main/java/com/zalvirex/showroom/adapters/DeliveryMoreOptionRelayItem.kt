/*
 * Shows a single button in a Groupie list, labelled with the more-relays string, and hands its tap
 * to ActionClickListener2 with the more-option-relay event.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import com.quadatro.store.R
import com.quadatro.store.databinding.ButtonBinding
import com.xwray.groupie.viewbinding.BindableItem

class DeliveryMoreOptionRelayItem(
    val moreRelayClick: () -> Unit,
): BindableItem<ButtonBinding>() {
    override fun getLayout(): Int = R.layout.item_delivery_more_optionrelay

    override fun bind(viewBinding: ButtonBinding, position: Int) {
        // A tap reaches moreRelayClick through ActionClickListener2.
        org.slf4j.helpers.c.g(viewBinding) {
            viewBinding.button.setText(R.string.delivery_more_relays)
            // A new listener is set on each bind. It replaces whatever listener a recycled view
            // still carried, so a tap always reports to the item the button shows now.
            viewBinding.button.setOnClickListener(ActionClickListener2(this@DeliveryMoreOptionRelayItem, ActionClickListener2.DELIVERY_MORE_OPTION_RELAY_EVENT))
        }
    }

    override fun initializeViewBinding(view: View): ButtonBinding{
        val binding = ButtonBinding.bind(view)
        return binding
    }
}
