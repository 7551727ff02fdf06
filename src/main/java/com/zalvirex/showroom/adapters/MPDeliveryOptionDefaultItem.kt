/*
 * A Groupie row for one delivery choice. It binds the option's view model and selected flag, and
 * one shared DeliveryOptionClickListener is set on both the card and the radio button. A tap on
 * either reports the option and deliveryId through onOptionClicked.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import androidx.fragment.app.Fragment
import com.quadatro.store.R
import com.quadatro.store.databinding.DeliverySelectItemBinding
import com.zalvirex.showroom.viewmodels.DeliveryOptionViewModel
import com.xwray.groupie.viewbinding.BindableItem

/**
 * isOptionSelected is a constructor property, so it takes part in data-class equality. Groupie's
 * default content check compares items by equality, so a change in selection makes the row rebind.
 */
data class MPDeliveryOptionDefaultItem(
        val fragment: Fragment,
        val deliveryId: Long,
        val deliveryOptionViewModel: DeliveryOptionViewModel,
        val onOptionClicked: (DeliveryOptionViewModel, Long) -> Unit,
        val isOptionSelected: Boolean) : BindableItem<DeliverySelectItemBinding>() {

    override fun bind(viewBinding: DeliverySelectItemBinding, position: Int) {
        org.slf4j.helpers.c.g(viewBinding) { binding ->
            binding.setViewModel(deliveryOptionViewModel)
            binding.setSelected(isOptionSelected)
            // A single listener on both views means a tap on the card or the radio button makes
            // the same call.
            val onClick = DeliveryOptionClickListener(this@MPDeliveryOptionDefaultItem, DeliveryOptionClickListener.DEFAULT_TYPE)
            binding.cardView.setOnClickListener(onClick)
            binding.radioButton.setOnClickListener(onClick)
        }
    }

    /**
     * Groupie matches rows across updates by the option's id, not by deliveryId.
     */
    override fun getId(): Long = deliveryOptionViewModel.id

    override fun initializeViewBinding(view: View): DeliverySelectItemBinding = DeliverySelectItemBinding.bind(view)

    override fun getLayout(): Int = R.layout.item_mp_delivery_default_choice

}
