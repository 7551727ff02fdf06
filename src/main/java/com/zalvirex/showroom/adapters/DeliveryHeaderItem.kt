/*
 * Binds the header card of an expandable delivery group, showing the merchant and label; a tap on
 * the card toggles the ExpandableGroup. The chevron icon and bottom margin follow the group's
 * expanded state, so expandableGroup must be assigned before bind runs.
 */
package com.zalvirex.showroom.adapters

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.quadatro.store.R
import com.quadatro.store.databinding.ImageCardBaseBinding
import com.zalvirex.showroom.extensions.dpToPx
import com.zalvirex.showroom.viewmodels.DeliveryViewModel
import com.xwray.groupie.ExpandableGroup

class DeliveryHeaderItem(
    delivery: DeliveryViewModel,
    expanded: Boolean,
) : DeliveryMerchantItem(delivery, expanded) {

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Must be set before bind or updateExpandState, since reading an unset lateinit property
     * throws UninitializedPropertyAccessException.
     */
    lateinit var expandableGroup: ExpandableGroup

    override fun bind(viewBinding: ImageCardBaseBinding, position: Int) = with(viewBinding) {
        // The merchant's name over its delivery label.
        org.slf4j.helpers.c.g(this) {
            title.text = delivery.merchantName
            subtitle.text = delivery.label
        }
        updateExpandState(viewBinding)
        card.setOnClickListener {
            expandableGroup.onToggleExpanded()
        }
    }

    fun updateExpandState(binding: ImageCardBaseBinding) {
        binding.icon.setImageResource(
            if (expandableGroup.isExpanded) {
                R.drawable.ic_chevron_expand_less
            } else {
                R.drawable.ic_chevron_expand_more
            },
        )
        binding.card.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // Collapsed, the card gets a 20 dp bottom margin converted to pixels with the view's
            // context; expanded, the margin is 0.
            bottomMargin = if (expandableGroup.isExpanded) 0 else 20.dpToPx(binding.root.context)
        }
    }
}
