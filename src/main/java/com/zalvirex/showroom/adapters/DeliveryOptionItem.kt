/*
 * Renders one delivery option as a Groupie card item. bind copies the view model's name,
 * description and price into the card and marks the card activated from the model's isSelected. It
 * then hooks the info icon, the card and the radio button to ScrollEvent listeners, each of which
 * sends its click to one of this item's three callbacks.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.quadatro.store.R
import com.quadatro.store.databinding.OptionCardBinding
import com.zalvirex.showroom.viewmodels.DeliveryOptionViewModel
import com.xwray.groupie.viewbinding.BindableItem

class DeliveryOptionItem(
    private val fragment: Fragment,
    val deliveryOptionViewModel: DeliveryOptionViewModel,
    val detailListener: (DeliveryOptionViewModel) -> Unit,
    val selectedListener: (DeliveryOptionViewModel, Long) -> Unit,
    val onMoreInfoClicked: (DeliveryOptionViewModel) -> Unit,
    private val isSelectable: Boolean,
    private val isHighlighted:Boolean
) :
    BindableItem<OptionCardBinding>() {
    /**
     * Groupie uses this id to match items across list updates, so two options with the same id
     * count as the same item.
     */
    override fun getId(): Long = deliveryOptionViewModel.id

    override fun getLayout(): Int = R.layout.item_delivery_choice

    override fun bind(viewBinding: OptionCardBinding, position: Int) {
        org.slf4j.helpers.c.g(viewBinding) { binding ->
            binding.apply {
                setViewModel(deliveryOptionViewModel)

                card.isActivated = deliveryOptionViewModel.isSelected

                titleText.text = deliveryOptionViewModel.name
                descriptionText.text = deliveryOptionViewModel.description
                priceText.text = deliveryOptionViewModel.price
                // The highlight follows isHighlighted, not the view model's isSelected.
                setChecked(isHighlighted)
                radioButton.isSelected = isHighlighted

                // ScrollEvent type codes: 1 on the info icon calls onMoreInfoClicked, 0 on the
                // card calls detailListener, and 2 on the radio button calls selectedListener with
                // -2L.
                infoIcon.setOnClickListener(ScrollEvent(this@DeliveryOptionItem, 1))
                card.setOnClickListener(ScrollEvent(this@DeliveryOptionItem, 0))
                radioButton.isVisible = isSelectable

                radioButton.setOnClickListener(ScrollEvent(this@DeliveryOptionItem, 2))
            }
        }
    }

    override fun initializeViewBinding(view: View): OptionCardBinding = OptionCardBinding.bind(view)
}
