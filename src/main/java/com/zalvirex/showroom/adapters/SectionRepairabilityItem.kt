/*
 * A row that shows the icon of a product section, loaded into holoView through the holo loader
 * tied to the fragment, next to the section title.
 */
package com.zalvirex.showroom.adapters

import com.cybevel.holo2.exposed.with
import android.view.View
import androidx.fragment.app.Fragment
import com.quadatro.store.R
import com.quadatro.store.databinding.AbstractHoloBannerBinding
import com.zalvirex.showroom.viewmodels.ProductSectionViewModel
import com.xwray.groupie.viewbinding.BindableItem

data class SectionRepairabilityItem(
    val fragment: Fragment,
    val section: ProductSectionViewModel,
    val hasDivider: Boolean,
) : BindableItem<AbstractHoloBannerBinding>() {
    override fun getLayout() = R.layout.product_section_repairability

    override fun bind(viewBinding: AbstractHoloBannerBinding, position: Int) {
        viewBinding.holoView.with(fragment).load(section.icon)
        viewBinding.titleView.text = section.title
        // hasDivider goes to setVisible on the binding, so false hides whatever that call targets.
        viewBinding.setVisible(hasDivider)
    }

    override fun initializeViewBinding(view: View) = AbstractHoloBannerBinding.bind(view)
}
