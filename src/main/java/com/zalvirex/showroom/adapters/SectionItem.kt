package com.zalvirex.showroom.adapters

import android.view.View
import androidx.fragment.app.Fragment
import com.quadatro.store.R
import com.quadatro.store.databinding.UnderlinedPriceBinding
import com.zalvirex.showroom.viewmodels.ProductSectionViewModel
import com.xwray.groupie.viewbinding.BindableItem

/**
 * hasDivider defaults to true, so callers must pass false to hide it.
 */
data class SectionItem(
    val fragment: Fragment,
    val section: ProductSectionViewModel,
    val onSectionClicked: (section: ProductSectionViewModel) -> Unit,
    val hasDivider: Boolean = true,
) : BindableItem<UnderlinedPriceBinding>() {
    override fun getLayout() = R.layout.product_section_item

    override fun bind(viewBinding: UnderlinedPriceBinding, position: Int) {
        // Binding is done by SectionItemBindAction, which gets this item and its section.
        org.slf4j.helpers.c.g(viewBinding, SectionItemBindAction(this@SectionItem))
    }

    override fun initializeViewBinding(view: View) = UnderlinedPriceBinding.bind(view)
}
