/*
 * A product section row with a title and an optional preview text. A tap anywhere on the row
 * passes the section to onSectionClicked.
 */
package com.zalvirex.showroom.adapters

import com.zalvirex.showroom.extensions.setVisibleOrGone
import android.view.View
import androidx.fragment.app.Fragment
import com.quadatro.store.R
import com.quadatro.store.databinding.UnderlinedPriceBinding
import com.zalvirex.showroom.viewmodels.ProductSectionViewModel
import com.xwray.groupie.viewbinding.BindableItem

data class SectionItem(
    val fragment: Fragment,
    val section: ProductSectionViewModel,
    val onSectionClicked: (section: ProductSectionViewModel) -> Unit,
    val hasDivider: Boolean = true,
) : BindableItem<UnderlinedPriceBinding>() {
    override fun getLayout() = R.layout.product_section_item

    override fun bind(viewBinding: UnderlinedPriceBinding, position: Int) {
        viewBinding.title.text = section.title
        viewBinding.price.text = section.previewText
        // The preview view is gone when previewText is null. An empty string still leaves it
        // visible.
        viewBinding.price.setVisibleOrGone(section.previewText != null)
        // The listener sits on root, so the whole row is clickable. It is replaced on each bind,
        // so a recycled row reports its current section.
        viewBinding.root.setOnClickListener { onSectionClicked(section) }
    }

    override fun initializeViewBinding(view: View) = UnderlinedPriceBinding.bind(view)
}
