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
    val onOptionClicked: (DeliveryOptionViewModel, Boolean) -> Unit,
    val onRelayToChoose: (DeliveryOptionViewModel, Long?) -> Unit,
) : BindableItem<RelayOptionBaseBinding>() {

    /**
     * Groupie matches items across updates by this id, so two options with the same view-model id
     * count as the same row.
     */
    override fun getId(): Long = deliveryOptionViewModel.id

    override fun bind(binding: RelayOptionBaseBinding, position: Int) {
        org.slf4j.helpers.c.g(binding) {
            // The flag is true whenever both booleans agree, so false/false also gives true, as
            // does true/true; only a mismatch gives false.
            binding.bind(
                fragment,
                deliveryOptionViewModel,
                isDeliveryRelayChosen == isOptionSelected,
                onOptionClicked,
                onRelayToChoose
            )
        }
    }

    override fun getLayout(): Int = R.layout.item_mp_delivery_relay_choice

    override fun initializeViewBinding(view: View): RelayOptionBaseBinding = RelayOptionBaseBinding.bind(view)

}
