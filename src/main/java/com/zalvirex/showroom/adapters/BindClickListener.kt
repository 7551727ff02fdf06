/*
 * Handles clicks on a delivery address row in one of two ways chosen by mode. Mode 0 toggles the
 * host item's expanded state and, for collapsible items, sets the card's visibility. Any other
 * mode logs the click and passes the binding on to a further call.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import com.quadatro.store.databinding.RelayItemBinding
import com.zalvirex.showroom.extensions.pulsar
import com.zalvirex.showroom.extensions.setVisibleOrGone

class BindClickListener(
    val host: DeliveryAddressItem,
    val binding: RelayItemBinding,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only 0 takes the toggle path; every other value, negative ones included, falls to the
        // logging branch.
        when (mode) {
            0 -> {
                with(host) {
                    // The card visibility follows the state from before the toggle
                    val expanded = isExpanded
                    onExpandToggled(!expanded)
                    if (isCollapsible) {
                        binding.card.setVisibleOrGone(expanded)
                    }
                }
            }

            else -> {
                pulsar.log("DeliveryFragment - addressInfoClickListener")
                org.slf4j.helpers.c.g(binding, DeliveryAddressItemAddressClick1)
            }
        }
    }
}
