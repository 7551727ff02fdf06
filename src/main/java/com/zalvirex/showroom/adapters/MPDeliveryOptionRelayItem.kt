/*
 * Binds one relay delivery option as a selectable card through data binding, giving the layout its
 * view model, its checked state and an accent flag. Taps on the card, radio button and price view
 * each go through ItemActionClickListener with this item and a numeric action code.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import androidx.fragment.app.Fragment
import com.quadatro.store.R
import com.quadatro.store.databinding.RelayOptionBaseBinding
import com.zalvirex.showroom.viewmodels.DeliveryOptionViewModel
import com.xwray.groupie.viewbinding.BindableItem

data class MPDeliveryOptionRelayItem(
    val fragment: Fragment,
    val isDeliveryRelayChosen: Boolean,
    val deliveryId: Long,
    val deliveryOptionViewModel: DeliveryOptionViewModel,
    val isOptionSelected: Boolean,
    val onOptionClicked: (DeliveryOptionViewModel, Long) -> Unit,
    val onRelayToChoose: (DeliveryOptionViewModel, Long?) -> Unit,
) : BindableItem<RelayOptionBaseBinding>() {

    /**
     * The item's identity follows the option's id, so the same option keeps its id across rebuilt
     * lists.
     */
    override fun getId(): Long = deliveryOptionViewModel.id

    override fun bind(binding: RelayOptionBaseBinding, position: Int) {
        org.slf4j.helpers.c.g(binding) {
            binding.setViewModel(deliveryOptionViewModel)
            binding.setChecked(isOptionSelected)
            // Accented when the two flags match: relay chosen and option selected accents, and so
            // does neither. Relay chosen with this option unselected does not accent, and neither
            // does the reverse.
            binding.setAccented(isDeliveryRelayChosen == isOptionSelected)
            // The card and its radio choose the option; the price link opens the relay choice.
            binding.cardView.setOnClickListener(ItemActionClickListener(this@MPDeliveryOptionRelayItem, 2))
            binding.radioButton.setOnClickListener(ItemActionClickListener(this@MPDeliveryOptionRelayItem, 3))
            binding.priceView.setOnClickListener(ItemActionClickListener(this@MPDeliveryOptionRelayItem, 0))
        }
    }

    override fun getLayout(): Int = R.layout.item_mp_delivery_relay_choice

    override fun initializeViewBinding(view: View): RelayOptionBaseBinding = RelayOptionBaseBinding.bind(view)

}
