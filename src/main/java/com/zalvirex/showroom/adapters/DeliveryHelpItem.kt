/*
 * Groupie row that shows one delivery option: its image, loaded through a loader tied to the
 * fragment, plus its title and subtitle text. getLayout and initializeViewBinding give Groupie the
 * layout and binding, bind fills them, and equals and hashCode compare items by option and
 * fragment.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import androidx.fragment.app.Fragment
import com.quadatro.store.R
import com.quadatro.store.databinding.DeliveryHelpListItemBinding
import com.zalvirex.showroom.fragments.HelpDetailBottomSheet
import com.zalvirex.showroom.viewmodels.DeliveryOptionViewModel
import com.cybevel.holo2.exposed.with
import com.xwray.groupie.viewbinding.BindableItem

class DeliveryHelpItem(
    val option: DeliveryOptionViewModel,
    fragment: HelpDetailBottomSheet,
) : BindableItem<DeliveryHelpListItemBinding>() {
    /**
     * Stored as a plain Fragment, though the constructor only accepts a HelpDetailBottomSheet.
     */
    val fragment: Fragment = fragment

    override fun bind(viewBinding: DeliveryHelpListItemBinding, position: Int) {
        viewBinding.holoBadge.with(fragment).load(option.imageUrl)
        viewBinding.titleText.text = option.title
        viewBinding.subtitleText.text = option.subtitle
    }

    override fun getLayout(): Int {
        return R.layout.delivery_help_list_item
    }

    override fun initializeViewBinding(view: View): DeliveryHelpListItemBinding =
        DeliveryHelpListItemBinding.bind(view)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryHelpItem) return false

        if (option != other.option) return false
        if (fragment != other.fragment) return false

        return true
    }

    override fun hashCode(): Int {
        var result = option.hashCode()
        // Mixes both field hashes with the 31 multiplier; for hashes 1 and 2 the result is 31*1+2
        // = 33.
        result = 31 * result + fragment.hashCode()
        return result
    }

    override fun toString(): String {
        return "DeliveryHelpItem(option=$option, fragment=$fragment)"
    }


}
