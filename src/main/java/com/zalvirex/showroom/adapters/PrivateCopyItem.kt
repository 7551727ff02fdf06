/*
 * A single text row that names a product section. Only a tap on the text, not on the whole row,
 * passes the section to onSectionClicked.
 */
package com.zalvirex.showroom.adapters

import com.zalvirex.showroom.extensions.setVisibleOrGone
import android.view.View
import com.quadatro.store.R
import com.quadatro.store.databinding.InfoRowBinding
import com.zalvirex.showroom.viewmodels.ProductSectionViewModel
import com.xwray.groupie.viewbinding.BindableItem

data class PrivateCopyItem(
    val section: ProductSectionViewModel,
    val onSectionClicked: (section: ProductSectionViewModel) -> Unit,
    val hasDivider: Boolean,
) : BindableItem<InfoRowBinding>() {
    override fun getLayout() = R.layout.product_private_copy

    override fun bind(viewBinding: InfoRowBinding, position: Int) {
        viewBinding.infoText.text = section.title
        viewBinding.infoText.setOnClickListener { onSectionClicked(section) }
        // The separator is shown when hasDivider is true and removed from the layout otherwise.
        viewBinding.separator.setVisibleOrGone(hasDivider)
    }

    override fun initializeViewBinding(view: View) = InfoRowBinding.bind(view)
}
